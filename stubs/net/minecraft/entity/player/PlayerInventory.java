// Stand-in for Minecraft 1.15.2's PlayerInventory (not the game's code): 36 slots, 0 to 8 the hotbar.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class PlayerInventory implements IInventory {
    private final ItemStack[] slots = new ItemStack[36];
    private int currentItem;

    public PlayerInventory() {
        clear();
    }

    public int func_70302_i_() {
        return slots.length;
    }

    public ItemStack func_70301_a(int index) {
        return slots[index];
    }

    public ItemStack getCurrentItem() {
        return slots[currentItem];
    }

    /** Puts the stack in the first empty hotbar slot (else the selected one) and selects it. */
    public void add(ItemStack stack) {
        for (int i = 0; i < 9; i++) {
            if (slots[i].isEmpty()) {
                currentItem = i;
                break;
            }
        }
        slots[currentItem] = stack;
    }

    public void clear() {
        Arrays.fill(slots, ItemStack.EMPTY);
        currentItem = 0;
    }
}
