// Stand-in for Forge 31's FMLCommonSetupEvent (not Forge's code): setup on both sides.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
