/*
 * Tests the bag item through Main: its registration, opening from either hand, and keeping its
 * contents. Each test starts a new game and gives the player one bag, which lands in the main
 * hand.
 */
package net.mcreator.bagofholding.item;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.bagofholding.gui.BagOfHoldingGUIGui;
import net.minecraft.client.main.Main;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BagOfHoldingItemTest {
	private Main game;

	@BeforeEach
	void start() throws ReflectiveOperationException {
		game = new Main();
		game.act("give bagofholding:bag_of_holding 1");
	}

	private static ItemStackHandler handler(ItemStack bag) {
		// A one-element array, because the lambda cannot assign a local; it stays null if the
		// stack lacks the capability.
		IItemHandler[] handler = new IItemHandler[1];
		bag.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> handler[0] = capability);
		// The cast relies on the bag's capability being an ItemStackHandler.
		return (ItemStackHandler) handler[0];
	}

	@Test
	void loadingRegistersTheBag() {
		Item bag = ForgeRegistries.ITEMS.getValue(new ResourceLocation("bagofholding:bag_of_holding"));
		assertEquals(1, bag.func_77639_j());
		assertSame(bag, game.player.func_184614_ca().func_77973_b());
	}

	@Test
	void rightClickOpensTheGuiBoundToTheBagInThatHand() {
		// A second bag goes in the off hand, so the loop checks each hand with a stack of its own.
		game.act("offhand bagofholding:bag_of_holding 1");
		for (Hand hand : Hand.values()) {
			ItemStack bag = game.player.func_184586_b(hand);
			// Marks each bag's slot 0 with an item stack, so the open container's slot 0 can be
			// matched to it by identity.
			handler(bag).setStackInSlot(0, new ItemStack(bag.func_77973_b(), 1));
			ActionResult<ItemStack> result = bag.func_77973_b().func_77659_a(game.world, game.player, hand);
			assertEquals(ActionResultType.SUCCESS, result.func_188397_a());
			assertSame(bag, result.func_188398_b());
			assertTrue(game.minecraft.currentScreen instanceof BagOfHoldingGUIGui.GuiWindow);
			// The same object, not merely an equal one, shows the container reads the handler of
			// this hand's stack.
			assertSame(handler(bag).getStackInSlot(0), game.player.openContainer.field_75151_b.get(0).func_75211_c());
		}
	}

	@Test
	void theBagKeepsItsItemsAcrossClosingAndCopies() {
		// The second bag lands in inventory index 1 and the stone in index 2, which the container
		// shows at 258 + 2 = 260.
		game.act("give bagofholding:bag_of_holding 1");
		game.act("give minecraft:stone 10");
		game.act("use main");
		game.act("shift 260");
		// Esc closes the screen and the container, and the stones must stay in the bag's own
		// handler.
		game.act("esc");
		game.act("use main");
		assertEquals("10 minecraft:stone", game.player.openContainer.field_75151_b.get(0).func_75211_c().toString());
		// A copy of the held bag still has the stones, so they travel with the stack's capability
		// data.
		assertEquals("10 minecraft:stone", handler(game.player.func_184614_ca().func_77946_l()).getStackInSlot(0).toString());
		// The other bag stays empty, because each stack has its own inventory.
		assertTrue(handler(game.player.field_71071_by.func_70301_a(1)).getStackInSlot(0).func_190926_b());
	}
}
