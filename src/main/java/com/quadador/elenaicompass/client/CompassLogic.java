/*
 * Keeps a client-side cache of one target BlockPos per compass kind, eleven kinds in all, each
 * paired with the World the position was last requested for. On every client tick, each kind whose
 * compass InventoryHelper finds in the inventory is checked for a change of world object. On a
 * change, the cached position is cleared, the new world is recorded and that kind's
 * Get...PosMessage is sent to the server through PacketHandler. The set methods store whatever
 * position a caller supplies, and the get methods expose it only while the matching compass is
 * still held.
 */
package com.quadador.elenaicompass.client;

import com.quadador.elenaicompass.network.PacketHandler;
import com.quadador.elenaicompass.network.message.GetEndCityPosMessage;
import com.quadador.elenaicompass.network.message.GetFortressPosMessage;
import com.quadador.elenaicompass.network.message.GetMEntranceRiftPosMessage;
import com.quadador.elenaicompass.network.message.GetMMoltenCraterPosMessage;
import com.quadador.elenaicompass.network.message.GetMansionPosMessage;
import com.quadador.elenaicompass.network.message.GetMonumentPosMessage;
import com.quadador.elenaicompass.network.message.GetStrongholdPosMessage;
import com.quadador.elenaicompass.network.message.GetVForgePosMessage;
import com.quadador.elenaicompass.network.message.GetVPlayerHousePosMessage;
import com.quadador.elenaicompass.network.message.GetVSmallCastlePosMessage;
import com.quadador.elenaicompass.network.message.GetVillagePosMessage;
import com.quadador.elenaicompass.util.helpers.InventoryHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.NetworkDirection;

public class CompassLogic {

	// Stronghold
	private static BlockPos strongholdPos;
	/**
	 * Reference of the world the last stronghold request was made in. It starts null, so the first
	 * tick with the compass held always sees a mismatch and requests a position. The other
	 * ...World fields below play the same role for their kinds.
	 */
	private static World strongholdWorld;
	// Monument
	private static BlockPos monumentPos;
	private static World monumentWorld;
	// End City
	private static BlockPos endCityPos;
	private static World endCityWorld;
	// Fortress
	private static BlockPos fortressPos;
	private static World fortressWorld;
	// Mansion
	private static BlockPos mansionPos;
	private static World mansionWorld;
	// Village
	private static BlockPos villagePos;
	private static World villageWorld;
	// M Molten Crater
	private static BlockPos mMoltenCraterPos;
	private static World mMoltenCraterWorld;
	// M Entrance Rift
	private static BlockPos mEntranceRiftPos;
	private static World mEntranceRiftWorld;
	// V Forge
	private static BlockPos vForgePos;
	private static World vForgeWorld;
	// V Player House
	private static BlockPos vPlayerHousePos;
	private static World vPlayerHouseWorld;
	// V Small Castle
	private static BlockPos vSmallCastlePos;
	private static World vSmallCastleWorld;

	/**
	 * Client instance fetched once when the class loads; every read of field_71439_g and
	 * field_71441_e below goes through it.
	 */
	private static final Minecraft mc = Minecraft.func_71410_x();

	// Stronghold
	public static boolean hasStrongholdCompass() {
		// False when field_71439_g is null, so neither the tick handler nor the getter reaches the
		// inventory without it; otherwise the inventory field_71071_by is handed to
		// InventoryHelper.
		return (mc.field_71439_g == null) ? false : InventoryHelper.containsStrongholdCompass(mc.field_71439_g.field_71071_by);
	}

	public static BlockPos getStrongholdPos() {
		// Null means either that no compass is held or that no position has been stored since the
		// last reset; callers cannot tell the two apart.
		return hasStrongholdCompass() ? strongholdPos : null;
	}

	public static void setStrongholdPos(BlockPos pos) {
		// Stored as given, with no check against strongholdWorld or the compass; passing null
		// clears it.
		strongholdPos = pos;
	}

	public static void resetStrongholdPos() {
		// Cleared first so the getter returns null rather than a position from the previous world
		// while the request is pending.
		strongholdPos = null;
		// Recording the world before sending makes the next tick's comparison equal, so only one
		// request goes out per world change.
		strongholdWorld = mc.field_71441_e;
		// Reads field_71439_g without a null check, so callers must ensure it is set; clientTick
		// does this through hasStrongholdCompass.
		PacketHandler.instance.sendTo(new GetStrongholdPosMessage(), mc.field_71439_g.field_71174_a.func_147298_b(),
				NetworkDirection.PLAY_TO_SERVER);
	}

	// Monument
	public static boolean hasMonumentCompass() {
		// Monument through village follow the stronghold pattern exactly, differing only in the
		// InventoryHelper check, the message type and their own two fields.
		return (mc.field_71439_g == null) ? false : InventoryHelper.containsMonumentCompass(mc.field_71439_g.field_71071_by);
	}

	public static BlockPos getMonumentPos() {
		return hasMonumentCompass() ? monumentPos : null;
	}

	public static void setMonumentPos(BlockPos pos) {
		monumentPos = pos;
	}

	public static void resetMonumentPos() {
		monumentPos = null;
		monumentWorld = mc.field_71441_e;
		PacketHandler.instance.sendTo(new GetMonumentPosMessage(), mc.field_71439_g.field_71174_a.func_147298_b(),
				NetworkDirection.PLAY_TO_SERVER);
	}

	// End City
	public static boolean hasEndCityCompass() {
		return (mc.field_71439_g == null) ? false : InventoryHelper.containsEndCityCompass(mc.field_71439_g.field_71071_by);
	}

	public static BlockPos getEndCityPos() {
		return hasEndCityCompass() ? endCityPos : null;
	}

	public static void setEndCityPos(BlockPos pos) {
		endCityPos = pos;
	}

	public static void resetEndCityPos() {
		endCityPos = null;
		endCityWorld = mc.field_71441_e;
		PacketHandler.instance.sendTo(new GetEndCityPosMessage(), mc.field_71439_g.field_71174_a.func_147298_b(),
				NetworkDirection.PLAY_TO_SERVER);
	}

	// Fortress
	public static boolean hasFortressCompass() {
		return (mc.field_71439_g == null) ? false : InventoryHelper.containsFortressCompass(mc.field_71439_g.field_71071_by);
	}

	public static BlockPos getFortressPos() {
		return hasFortressCompass() ? fortressPos : null;
	}

	public static void setFortressPos(BlockPos pos) {
		fortressPos = pos;
	}

	public static void resetFortressPos() {
		fortressPos = null;
		fortressWorld = mc.field_71441_e;
		PacketHandler.instance.sendTo(new GetFortressPosMessage(), mc.field_71439_g.field_71174_a.func_147298_b(),
				NetworkDirection.PLAY_TO_SERVER);
	}

	// Mansion
	public static boolean hasMansionCompass() {
		return (mc.field_71439_g == null) ? false : InventoryHelper.containsMansionCompass(mc.field_71439_g.field_71071_by);
	}

	public static BlockPos getMansionPos() {
		return hasMansionCompass() ? mansionPos : null;
	}

	public static void setMansionPos(BlockPos pos) {
		mansionPos = pos;
	}

	public static void resetMansionPos() {
		mansionPos = null;
		mansionWorld = mc.field_71441_e;
		PacketHandler.instance.sendTo(new GetMansionPosMessage(), mc.field_71439_g.field_71174_a.func_147298_b(),
				NetworkDirection.PLAY_TO_SERVER);
	}

	// Village
	public static boolean hasVillageCompass() {
		return (mc.field_71439_g == null) ? false : InventoryHelper.containsVillageCompass(mc.field_71439_g.field_71071_by);
	}

	public static BlockPos getVillagePos() {
		return hasVillageCompass() ? villagePos : null;
	}

	public static void setVillagePos(BlockPos pos) {
		villagePos = pos;
	}

	public static void resetVillagePos() {
		villagePos = null;
		// The world is recorded whether or not the server answers; within this class nothing
		// re-sends the request until the world object changes again.
		villageWorld = mc.field_71441_e;
		PacketHandler.instance.sendTo(new GetVillagePosMessage(), mc.field_71439_g.field_71174_a.func_147298_b(),
				NetworkDirection.PLAY_TO_SERVER);
	}

	// M Molten Crater
	public static boolean hasMMoltenCraterCompass() {
		// The M and V kinds repeat the same four-method pattern with their own fields and message
		// types.
		return (mc.field_71439_g == null) ? false : InventoryHelper.containsMMoltenCraterCompass(mc.field_71439_g.field_71071_by);
	}

	public static BlockPos getMMoltenCraterPos() {
		return hasMMoltenCraterCompass() ? mMoltenCraterPos : null;
	}

	public static void setMMoltenCraterPos(BlockPos pos) {
		mMoltenCraterPos = pos;
	}

	public static void resetMMoltenCraterPos() {
		mMoltenCraterPos = null;
		mMoltenCraterWorld = mc.field_71441_e;
		PacketHandler.instance.sendTo(new GetMMoltenCraterPosMessage(), mc.field_71439_g.field_71174_a.func_147298_b(),
				NetworkDirection.PLAY_TO_SERVER);
	}

	// M Entrance Rift
	public static boolean hasMEntranceRiftCompass() {
		return (mc.field_71439_g == null) ? false : InventoryHelper.containsMEntranceRiftCompass(mc.field_71439_g.field_71071_by);
	}

	public static BlockPos getMEntranceRiftPos() {
		return hasMEntranceRiftCompass() ? mEntranceRiftPos : null;
	}

	public static void setMEntranceRiftPos(BlockPos pos) {
		mEntranceRiftPos = pos;
	}

	public static void resetMEntranceRiftPos() {
		mEntranceRiftPos = null;
		mEntranceRiftWorld = mc.field_71441_e;
		PacketHandler.instance.sendTo(new GetMEntranceRiftPosMessage(), mc.field_71439_g.field_71174_a.func_147298_b(),
				NetworkDirection.PLAY_TO_SERVER);
	}

	// V Forge
	public static boolean hasVForgeCompass() {
		return (mc.field_71439_g == null) ? false : InventoryHelper.containsVForgeCompass(mc.field_71439_g.field_71071_by);
	}

	public static BlockPos getVForgePos() {
		return hasVForgeCompass() ? vForgePos : null;
	}

	public static void setVForgePos(BlockPos pos) {
		vForgePos = pos;
	}

	public static void resetVForgePos() {
		vForgePos = null;
		vForgeWorld = mc.field_71441_e;
		PacketHandler.instance.sendTo(new GetVForgePosMessage(), mc.field_71439_g.field_71174_a.func_147298_b(),
				NetworkDirection.PLAY_TO_SERVER);
	}

	// V Player House
	public static boolean hasVPlayerHouseCompass() {
		return (mc.field_71439_g == null) ? false
				: InventoryHelper.containsVPlayerHouseCompass(mc.field_71439_g.field_71071_by);
	}

	public static BlockPos getVPlayerHousePos() {
		return hasVPlayerHouseCompass() ? vPlayerHousePos : null;
	}

	public static void setVPlayerHousePos(BlockPos pos) {
		vPlayerHousePos = pos;
	}

	public static void resetVPlayerHousePos() {
		vPlayerHousePos = null;
		vPlayerHouseWorld = mc.field_71441_e;
		PacketHandler.instance.sendTo(new GetVPlayerHousePosMessage(), mc.field_71439_g.field_71174_a.func_147298_b(),
				NetworkDirection.PLAY_TO_SERVER);
	}

	// V Small Castle
	public static boolean hasVSmallCastleCompass() {
		return (mc.field_71439_g == null) ? false : InventoryHelper.containsVSmallCastleCompass(
				mc.field_71439_g.field_71071_by);
	}

	public static BlockPos getVSmallCastlePos() {
		return hasVSmallCastleCompass() ? vSmallCastlePos : null;
	}

	public static void setVSmallCastlePos(BlockPos pos) {
		vSmallCastlePos = pos;
	}

	public static void resetVSmallCastlePos() {
		vSmallCastlePos = null;
		vSmallCastleWorld = mc.field_71441_e;
		PacketHandler.instance.sendTo(new GetVSmallCastlePosMessage(), mc.field_71439_g.field_71174_a.func_147298_b(),
				NetworkDirection.PLAY_TO_SERVER);
	}

	// Only reset on world change
	@SubscribeEvent
	public static void clientTick(TickEvent.ClientTickEvent e) {
		// Stronghold
		if (hasStrongholdCompass()) {
			// Example: after moving from world A to world B, this tick sees B != A, resets and
			// stores B; the next tick sees B == B and does nothing. If the compass leaves the
			// inventory nothing is reset, so a compass picked up again in an unchanged world
			// triggers no new request and the old cached position becomes visible again through
			// the getter.
			if (mc.field_71441_e != strongholdWorld) {
				resetStrongholdPos();
			}
		}
		// Monument
		if (hasMonumentCompass()) {
			// Each kind is checked independently, so several compasses held at once can send
			// several requests in the same tick.
			if (mc.field_71441_e != monumentWorld) {
				resetMonumentPos();
			}
		}
		// End City
		if (hasEndCityCompass()) {
			if (mc.field_71441_e != endCityWorld) {
				resetEndCityPos();
			}
		}
		// Fortress
		if (hasFortressCompass()) {
			if (mc.field_71441_e != fortressWorld) {
				resetFortressPos();
			}
		}
		// Mansion
		if (hasMansionCompass()) {
			if (mc.field_71441_e != mansionWorld) {
				resetMansionPos();
			}
		}
		// Village
		if (hasVillageCompass()) {
			if (mc.field_71441_e != villageWorld) {
				resetVillagePos();
			}
		}
		// M Entrance Rift
		if (hasMEntranceRiftCompass()) {
			// Entrance rift is checked before molten crater here, the reverse of the declaration
			// order; each check touches only its own fields, so the order has no effect.
			if (mc.field_71441_e != mEntranceRiftWorld) {
				resetMEntranceRiftPos();
			}
		}
		// M Molten Crater
		if (hasMMoltenCraterCompass()) {
			if (mc.field_71441_e != mMoltenCraterWorld) {
				resetMMoltenCraterPos();
			}
		}
		// V Forge
		if (hasVForgeCompass()) {
			if (mc.field_71441_e != vForgeWorld) {
				resetVForgePos();
			}
		}
		// V Player House
		if (hasVPlayerHouseCompass()) {
			if (mc.field_71441_e != vPlayerHouseWorld) {
				resetVPlayerHousePos();
			}
		}
		// V Small Castle
		if (hasVSmallCastleCompass()) {
			if (mc.field_71441_e != vSmallCastleWorld) {
				// The comparison is by reference, so any new World object, not only a different
				// dimension, counts as a change and triggers a fresh request.
				resetVSmallCastlePos();
			}
		}
	}

}
