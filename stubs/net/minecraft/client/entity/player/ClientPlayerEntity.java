// Stand-in for Minecraft 1.15.2's ClientPlayerEntity (not the game's code): the player on the client,
// who keeps the chat lines it receives until the game shows them.
package net.minecraft.client.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.ITextComponent;

public class ClientPlayerEntity extends PlayerEntity {
    public ClientPlayNetHandler field_71174_a;
    public final List<ITextComponent> chat = new ArrayList<>();

    public ClientPlayerEntity(ClientWorld world) {
        super(world);
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        chat.add(component);
    }
}
