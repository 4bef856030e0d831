/*
 * Checks the bag's container, screen and two network messages inside a Main game, which loads the
 * mod once per run while each test gets a fresh world, server player and empty shared handler.
 * Most tests build a container as the client would: a buffer holding block 1 2 3 plus optional
 * extra bytes, fed to the registered container type. The shared handler is attached to an entity
 * or tile entity to show which inventory a container binds to. Slot indices follow one layout: 0
 * to 230 for the bag and 231 to 266 for the player.
 */
package net.mcreator.bagofholding.gui;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import com.mojang.blaze3d.systems.RenderSystem;
import net.mcreator.bagofholding.BagofholdingMod;
import net.mcreator.bagofholding.gui.BagOfHoldingGUIGui.*;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BagOfHoldingGUIGuiTest {
	/**
	 * PEARL stacks to 16 and SWORD to 1, while STONE keeps the default of 64.
	 */
	private static final Item STONE = new Item(new Item.Properties()), PEARL = new Item(new Item.Properties().func_200917_a(16)),
			SWORD = new Item(new Item.Properties().func_200917_a(1));
	/**
	 * New for each test, since JUnit creates a fresh instance per test method.
	 */
	private final ItemStackHandler handler = new ItemStackHandler(231);
	private Main game;
	private PlayerInventory inventory;

	@BeforeEach
	void start() throws ReflectiveOperationException {
		// Main's constructor also clears any open screen and makes a new client player, so no
		// screen carries over between tests.
		game = new Main();
		inventory = game.player.field_71071_by;
	}

	@SuppressWarnings("unchecked")
	private static ContainerType<GuiContainerMod> type() {
		return (ContainerType<GuiContainerMod>) ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("bagofholding:bag_of_holding_gui"));
	}

	/** Builds the container from extraData holding block 1 2 3 and then what extra writes. */
	private GuiContainerMod open(Consumer<PacketBuffer> extra) {
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		buffer.func_179255_a(new BlockPos(1, 2, 3));
		extra.accept(buffer);
		// Window id 1; reading the buffer goes through the factory the GUI registered for this
		// type.
		return type().create(1, inventory, buffer);
	}

	private static ItemStack stack(GuiContainerMod container, int index) {
		return container.field_75151_b.get(index).func_75211_c();
	}

	private static void put(GuiContainerMod container, int index, Item item, int count) {
		container.field_75151_b.get(index).func_75215_d(new ItemStack(item, count));
	}

	/**
	 * Extra bytes of a 0 byte followed by the entity id as a VarInt, the form the binding test
	 * uses to point the container at an entity's handler.
	 */
	private static Consumer<PacketBuffer> entity(int id) {
		return buffer -> {
			buffer.writeByte(0);
			buffer.writeVarInt(id);
		};
	}

	private <T> LazyOptional<T> provideHandler(Capability<T> capability) {
		return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.orEmpty(capability, LazyOptional.of(() -> handler));
	}

	/** Puts a tile entity whose item handler is handler at block 1 2 3. */
	private void placeHandlerBlock() {
		// The position matches the one open writes, so every later open with no extra bytes finds
		// this tile entity.
		game.world.setTileEntity(new BlockPos(1, 2, 3), new TileEntity() {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
				return provideHandler(capability);
			}
		});
	}

	@Test
	void loadingRegistersTheContainerTypeAndBothMessages() {
		assertEquals("bagofholding:bag_of_holding_gui", type().getRegistryName().toString());
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		// The expected 0 and 1 are the ids addNetworkMessage handed out, so the button message
		// must be registered before the slot-change message.
		assertEquals(0, BagofholdingMod.PACKET_HANDLER.encodeMessage(new ButtonPressedMessage(0, 0, 0, 0), buffer));
		assertEquals(1, BagofholdingMod.PACKET_HANDLER.encodeMessage(new GUISlotChangedMessage(0, 0, 0, 0, 0, 0), buffer));
	}

	@Test
	void clientSetupBindsGuiWindowAsTheScreen() {
		// An empty extra section, so the buffer holds only the block position.
		assertTrue(ScreenManager.getScreenFactory(type()).create(open(buffer -> {}), inventory, new StringTextComponent("")) instanceof GuiWindow);
	}

	@Test
	void openingLaysOutBagSlotsThenPlayerSlots() {
		GuiContainerMod container = open(buffer -> {});
		// 231 bag slots plus 36 player slots make 267.
		assertEquals(267, container.field_75151_b.size());
		// Each triple is index, x and y. Bag rows hold 23 slots at 18-pixel steps from 5,5, so
		// slot 22 sits at 5 + 22·18 = 401. Rows 6 to 10 keep only columns 0 to 6 and 16 to 22, so
		// slot 144 sits at column 6 (x 113) and slot 145 jumps to column 16 (x 293). The player's
		// 9 columns, at x 132 to 276, fill that gap.
		int[][] positions = {{0, 5, 5}, {22, 401, 5}, {137, 401, 95}, {144, 113, 113}, {145, 293, 113}, {207, 401, 185}, {208, 5, 203}, {230, 401, 203},
				{231, 132, 117}, {257, 276, 153}, {258, 132, 175}, {266, 276, 175}};
		for (int[] position : positions) {
			Slot slot = container.field_75151_b.get(position[0]);
			assertArrayEquals(position, new int[] {position[0], slot.xPos, slot.yPos});
			// get() must return the very same Slot for each bag index and null for a player index.
			assertSame(position[0] < 231 ? slot : null, container.get().get(position[0]));
		}
		// Inventory index 9, the first main slot, shows in container slot 231; index 35 shows in
		// 257; hotbar index 0 shows in 258. The counts 1, 2 and 3 tell them apart.
		inventory.func_70299_a(9, new ItemStack(STONE, 1));
		inventory.func_70299_a(35, new ItemStack(STONE, 2));
		inventory.func_70299_a(0, new ItemStack(STONE, 3));
		assertArrayEquals(new int[] {1, 2, 3}, new int[] {stack(container, 231).func_190916_E(), stack(container, 257).func_190916_E(), stack(container, 258).func_190916_E()});
	}

	@Test
	void extraDataBindsToAnEntityOrTileEntityHandlerElseTheFallback() {
		// Five stones in slot 0 mark whichever container binds to this handler.
		handler.setStackInSlot(0, new ItemStack(STONE, 5));
		Entity plain = new Entity(game.world), holder = new Entity(game.world) {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
				return provideHandler(capability);
			}
		};
		game.world.addEntity(plain);
		game.world.addEntity(holder);
		// Neither an entity without the capability nor an unknown id such as 999 binds the
		// handler, so slot 0 of the fallback stays empty.
		for (int id : new int[] {plain.getEntityId(), 999})
			assertTrue(stack(open(entity(id)), 0).func_190926_b());
		// No block stands at 1 2 3 yet, so the position alone also gives the fallback.
		assertTrue(stack(open(buffer -> {}), 0).func_190926_b());
		assertEquals(5, stack(open(entity(holder.getEntityId())), 0).func_190916_E());
		placeHandlerBlock();
		// Once the tile entity is at 1 2 3, empty extra data binds to its handler.
		assertEquals(5, stack(open(buffer -> {}), 0).func_190916_E());
	}

	@Test
	void shiftClickMovesBetweenBagAndPlayer() {
		GuiContainerMod container = open(buffer -> {});
		put(container, 230, STONE, 10);
		// Shift-moving bag slot 230 returns the 10 moved stones and puts them in the last player
		// slot, 266; moving them back fills bag slot 0.
		assertEquals(10, container.func_82846_b(game.player, 230).func_190916_E());
		assertEquals(10, stack(container, 266).func_190916_E());
		container.func_82846_b(game.player, 266);
		assertEquals(10, stack(container, 0).func_190916_E());
		// With every bag slot holding a sword that cannot stack, stone from main slot 231 has no
		// room in the bag and goes to hotbar slot 266, then back to 231.
		for (int i = 0; i < 231; ++i)
			put(container, i, SWORD, 1);
		put(container, 231, STONE, 3);
		container.func_82846_b(game.player, 231);
		assertEquals(3, stack(container, 266).func_190916_E());
		container.func_82846_b(game.player, 266);
		assertEquals(3, stack(container, 231).func_190916_E());
		// Once the player's slots are full too, nothing moves either way: both shifts return an
		// empty stack and slots 0 and 231 keep their counts.
		for (int i = 232; i < 267; ++i)
			put(container, i, SWORD, 1);
		assertTrue(container.func_82846_b(game.player, 0).func_190926_b());
		assertTrue(container.func_82846_b(game.player, 231).func_190926_b());
		assertEquals(1, stack(container, 0).func_190916_E());
		assertEquals(3, stack(container, 231).func_190916_E());
	}

	@Test
	void mergeTopsUpToTheSmallerLimitBeforeFillingOneEmptySlot() {
		GuiContainerMod container = open(buffer -> {});
		put(container, 0, PEARL, 10);
		put(container, 2, PEARL, 12);
		ItemStack incoming = new ItemStack(PEARL, 100);
		// Trace: the 100 pearls top slot 0 up from 10 to 16 and slot 2 from 12 to 16, leaving 90.
		// The first empty slot, 1, then takes 64, leaving 26 in incoming, and slot 3 stays empty.
		assertTrue(container.func_75135_a(incoming, 0, 4, false));
		assertArrayEquals(new int[] {16, 64, 16, 0, 26}, new int[] {stack(container, 0).func_190916_E(), stack(container, 1).func_190916_E(),
				stack(container, 2).func_190916_E(), stack(container, 3).func_190916_E(), incoming.func_190916_E()});
		put(container, 5, SWORD, 1);
		// The sword in 5 cannot grow, so the merge puts the new sword in empty slot 6. A second
		// sword finds no room, which shows that end index 7 is excluded.
		assertTrue(container.func_75135_a(new ItemStack(SWORD, 1), 5, 7, false));
		assertEquals(1, stack(container, 6).func_190916_E());
		assertFalse(container.func_75135_a(new ItemStack(SWORD, 1), 5, 7, false));
	}

	@Test
	void closingHandsOutOnlyAnUnboundContainerOnTheServer() {
		GuiContainerMod unbound = open(buffer -> {});
		put(unbound, 0, STONE, 5);
		// A player that is not a ServerPlayerEntity gets nothing back, so slot 0 keeps its 5.
		unbound.func_75134_a(new PlayerEntity(game.world));
		assertEquals(5, stack(unbound, 0).func_190916_E());
		// The server player receives the 5 stones in inventory slot 0, and the bag slot empties.
		unbound.func_75134_a(game.player);
		assertEquals(5, inventory.func_70301_a(0).func_190916_E());
		assertTrue(stack(unbound, 0).func_190926_b());
		put(unbound, 1, STONE, 6);
		// A disconnected player, and then a removed one, gets the stones dropped in the world as
		// item entities of 6 and 7, while inventory slot 0 still holds only the first 5.
		game.player.disconnected = true;
		unbound.func_75134_a(game.player);
		game.player.disconnected = false;
		game.player.removed = true;
		put(unbound, 2, STONE, 7);
		unbound.func_75134_a(game.player);
		assertEquals(5, inventory.func_70301_a(0).func_190916_E());
		assertEquals(Arrays.asList(6, 7), game.world.entities.stream().map(item -> ((ItemEntity) item).getItem().func_190916_E()).collect(Collectors.toList()));
		// A container bound to the tile entity's handler leaves its items there on close instead
		// of handing them out.
		placeHandlerBlock();
		GuiContainerMod bound = open(buffer -> {});
		put(bound, 0, STONE, 4);
		bound.func_75134_a(game.player);
		assertEquals(4, handler.getStackInSlot(0).func_190916_E());
	}

	@Test
	void screenDrawsThePanelCentredAndClosesOnEsc() {
		// The screen is opened by using the bag, the same path a player takes.
		game.act("give bagofholding:bag_of_holding 1");
		game.act("use main");
		GuiWindow screen = (GuiWindow) game.minecraft.currentScreen;
		// Opening turns key repeat on, and closing must turn it off again.
		assertTrue(game.minecraft.field_195559_v.repeatEvents);
		RenderSystem.calls.clear();
		screen.render(0, 0, 0);
		// On the 854 by 480 window the 424 by 232 panel starts at (854 − 424) / 2 = 215 and (480 −
		// 232) / 2 = 124.
		assertTrue(RenderSystem.calls.containsAll(Arrays.asList("bind bagofholding:textures/bag_of_holding_gui.png", "blit 215 124 0.0 0.0 424 232 424 232")));
		// 65, the A key, is ignored; 256, Esc, must close both the screen and the player's open
		// container.
		assertFalse(screen.keyPressed(65, 0, 0));
		assertTrue(screen.keyPressed(256, 0, 0));
		assertNull(game.minecraft.currentScreen);
		assertNull(game.player.openContainer);
		assertFalse(game.minecraft.field_195559_v.repeatEvents);
		game.act("use main");
		// 69, the E key, closes the reopened screen as well.
		assertTrue(((GuiWindow) game.minecraft.currentScreen).keyPressed(69, 0, 0));
		assertNull(game.minecraft.currentScreen);
	}

	@Test
	void messagesCrossTheChannelWholeAndTheirHandlersRunWithTheSender() {
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		BagofholdingMod.PACKET_HANDLER.encodeMessage(new ButtonPressedMessage(1, 2, 3, 4), buffer);
		BagofholdingMod.PACKET_HANDLER.encodeMessage(new GUISlotChangedMessage(5, 6, 7, 8, 9, 10), buffer);
		// Skips the one-byte message id that encodeMessage writes ahead of each message.
		buffer.readByte();
		ButtonPressedMessage button = new ButtonPressedMessage(buffer);
		buffer.readByte();
		GUISlotChangedMessage slot = new GUISlotChangedMessage(buffer);
		// Every field must survive encoding and decoding in order: 1 to 4 for the button message
		// and 5 to 10 for the slot change.
		assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
				new int[] {button.buttonID, button.x, button.y, button.z, slot.slotID, slot.x, slot.y, slot.z, slot.changeType, slot.meta});
		List<BlockPos> asked = new ArrayList<>();
		// func_175667_e is overridden to record each position it is asked about, so the test sees
		// which coordinates each handler checks.
		ServerPlayerEntity sender = new ServerPlayerEntity(new World(false) {
			@Override
			public boolean func_175667_e(BlockPos pos) {
				asked.add(pos);
				return true;
			}
		});
		NetworkEvent.Context buttonContext = new NetworkEvent.Context(sender), slotContext = new NetworkEvent.Context(sender);
		ButtonPressedMessage.handler(button, () -> buttonContext);
		GUISlotChangedMessage.handler(slot, () -> slotContext);
		// Each handler must check the x y z it carried (2 3 4 and 6 7 8) against the sender's
		// world and mark its packet handled.
		assertEquals(Arrays.asList(new BlockPos(2, 3, 4), new BlockPos(6, 7, 8)), asked);
		assertTrue(buttonContext.getPacketHandled() && slotContext.getPacketHandled());
	}
}
