// Stand-in for Forge 31's FMLClientSetupEvent (not Forge's code): setup on the client.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
