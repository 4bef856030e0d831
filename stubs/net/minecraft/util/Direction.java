// Stand-in for Minecraft's Direction: only a type here, since every caller asks without a side.
package net.minecraft.util;

public enum Direction {
}
