// Stand-in for Minecraft's CompoundNBT: named values, kept as Java objects instead of binary tags.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundNBT extends HashMap<String, Object> implements INBT {
}
