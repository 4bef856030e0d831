// Stand-in for the game itself, the launcher: loads the mod as Forge would, makes a world with a server player
// and its client, then plays that player's actions, one a line from standard input, printing what came of each.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import org.objectweb.asm.Type;

public class Main {
	private static boolean loaded;
	public final World world = new World(false);
	public final ServerPlayerEntity player = new ServerPlayerEntity(world);
	public final Minecraft minecraft = Minecraft.func_71410_x();

	/** Once a run: constructs the @Mod class of the scan data, posts the registry events, then client setup's deferred work. */
	public static synchronized void loadMods() throws ReflectiveOperationException {
		if (loaded)
			return;
		loaded = true;
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
				if (annotation.getAnnotationType().equals(Type.getType(Mod.class))) {
					Class<?> modClass = Class.forName(annotation.getClassType().getClassName());
					FMLJavaModLoadingContext.get().modId = modClass.getAnnotation(Mod.class).value();
					modClass.getConstructor().newInstance();
				}
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.CONTAINERS));
		DeferredWorkQueue.runQueuedWork();
	}

	public Main() throws ReflectiveOperationException {
		loadMods();
		minecraft.displayGuiScreen(null);
		minecraft.field_71439_g = new ClientPlayerEntity(new World(true), player);
	}

	public String act(String line) {
		String[] words = line.trim().split("\\s+");
		switch (words[0]) {
			case "give":
				player.field_71071_by.func_191975_a(world, new ItemStack(item(words[1]), Integer.parseInt(words[2])));
				return inventory();
			case "offhand":
				player.setHeldItem(Hand.OFF_HAND, new ItemStack(item(words[1]), Integer.parseInt(words[2])));
				return inventory();
			case "use":
				if (!words[1].matches("main|off"))
					throw new IllegalArgumentException("use main or use off");
				return use(words[1].equals("main") ? Hand.MAIN_HAND : Hand.OFF_HAND);
			case "shift":
				if (player.openContainer == null)
					return "no container open";
				return "moved " + player.openContainer.func_82846_b(player, Integer.parseInt(words[1])) + "\n" + slots();
			case "slots":
				return slots();
			case "inv":
				return inventory();
			case "esc":
				if (minecraft.currentScreen == null)
					return "no screen open";
				((ContainerScreen<?>) minecraft.currentScreen).keyPressed(256, 0, 0);
				return "screen " + (minecraft.currentScreen == null ? "closed" : "open") + ", container " + (player.openContainer == null ? "closed" : "open");
			default:
				throw new IllegalArgumentException("no such action");
		}
	}

	/** A name that no mod registered becomes a plain item stacking to 64. */
	private static Item item(String name) {
		ResourceLocation key = new ResourceLocation(name);
		if (ForgeRegistries.ITEMS.getValue(key) == null)
			ForgeRegistries.ITEMS.register(new Item(new Item.Properties()).setRegistryName(key.toString()));
		return ForgeRegistries.ITEMS.getValue(key);
	}

	private String use(Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (stack.func_190926_b())
			return "nothing in that hand";
		Screen before = minecraft.currentScreen;
		StringBuilder out = new StringBuilder(stack.func_77973_b().func_77659_a(world, player, hand).func_188397_a().toString());
		Screen screen = minecraft.currentScreen;
		if (screen != null && screen != before) {
			out.append("\nscreen ").append(screen.getClass().getName()).append(" '").append(screen.getTitle().getString()).append("' drew:");
			RenderSystem.calls.clear();
			screen.render(0, 0, 0);
			RenderSystem.calls.forEach(call -> out.append("\n  ").append(call));
		}
		return out.toString();
	}

	private String slots() {
		if (player.openContainer == null)
			return "no container open";
		List<Slot> slots = player.openContainer.field_75151_b;
		StringBuilder out = new StringBuilder(slots.size() + " slots");
		for (int i = 0; i < slots.size(); ++i)
			if (slots.get(i).func_75216_d())
				out.append("\n  ").append(i).append(": ").append(slots.get(i).func_75211_c());
		return out.toString();
	}

	private String inventory() {
		StringBuilder out = new StringBuilder("inventory");
		for (int i = 0; i < 36; ++i)
			if (!player.field_71071_by.func_70301_a(i).func_190926_b())
				out.append("\n  ").append(i).append(": ").append(player.field_71071_by.func_70301_a(i));
		if (!player.func_184592_cb().func_190926_b())
			out.append("\n  offhand: ").append(player.func_184592_cb());
		for (Entity entity : world.entities)
			if (entity instanceof ItemEntity)
				out.append("\n  dropped: ").append(((ItemEntity) entity).getItem());
		return out.toString();
	}

	/**
	 * Ignores its arguments and reads actions from standard input until "quit" or the end of
	 * input, whereas the game's Main parses launch options and starts the client.
	 */
	public static void main(String[] args) throws Exception {
		Main game = new Main();
		System.out.println("bagofholding loaded. Actions: give ITEM COUNT, offhand ITEM COUNT, use main|off, shift N, slots, inv, esc, quit");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");)
			try {
				if (!line.trim().isEmpty())
					System.out.println(game.act(line));
			} catch (RuntimeException e) {
				System.out.println("cannot do '" + line.trim() + "': " + e);
			}
	}
}
