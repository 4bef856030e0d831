/*
 * Defines a container screen for a 231-slot item store and the network messages that go with it.
 * When the element is built, it registers two message types and creates the shared static
 * container type with a factory that forwards the client's extra data. It also subscribes itself
 * so registerContainer can register that type by name, and on the client initElements pairs the
 * type with GuiWindow. Each GuiContainerMod reads a block position and any trailing bytes to pick
 * its item handler from a held item, an entity or a tile entity, falling back to a fresh handler,
 * then lays out 231 slots over it and 36 player inventory slots. GuiWindow copies the container's
 * world, position and player and draws one centered texture, while both message handlers queue
 * work that ends in static handlers which only check the position with func_175667_e.
 */
package net.mcreator.bagofholding.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.bagofholding.BagofholdingMod;
import net.mcreator.bagofholding.BagofholdingModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

@BagofholdingModElements.ModElement.Tag
public class BagOfHoldingGUIGui extends BagofholdingModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * Created once in the element constructor and read by every GuiContainerMod constructor's
	 * super call and by registerContainer. It stays null until this element is constructed, so no
	 * container can be built or registered before then.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;
	public BagOfHoldingGUIGui(BagofholdingModElements instance) {
		super(instance, 2);
		// Each message type is registered with an encoder, a decoding constructor and a handler.
		// The encoder's write order must match the decoding constructor's read order, or every
		// field after the first mismatch is read into the wrong place.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		elements.addNetworkMessage(GUISlotChangedMessage.class, GUISlotChangedMessage::buffer, GUISlotChangedMessage::new,
				GUISlotChangedMessage::handler);
		// The factory hands the extra data received with the open request straight to the
		// GuiContainerMod constructor, which decodes it.
		containerType = new ContainerType<>(new GuiContainerModFactory());
		// Registering this instance on the mod event bus is what lets registerContainer receive
		// the container registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void initElements() {
		// Client-only by its annotation; the pairing of the shared container type with
		// GuiWindow::new is queued through DeferredWorkQueue.runLater rather than done inside this
		// call.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, GuiWindow::new));
	}

	@SubscribeEvent
	public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
		// Registers the same shared object created in the constructor, after giving it the name it
		// is registered under.
		event.getRegistry().register(containerType.setRegistryName("bag_of_holding_gui"));
	}
	public static class GuiContainerModFactory implements IContainerFactory {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}
	/**
	 * Container whose first 231 slots wrap one item handler and whose remaining 36 slots are the
	 * player's inventory. It also hands out the custom slots by handler index through get().
	 */
	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		private World world;


		private PlayerEntity entity;
		/**
		 * Block position decoded from the extra data; all three stay 0 when extraData is null.
		 * GuiWindow copies them, and slotChanged sends them with each slot message.
		 */
		private int x, y, z;
		/**
		 * Starts as a fresh 231-slot ItemStackHandler and is replaced by a capability handler when
		 * one is found. Every custom slot wraps whatever handler is set at the moment the slots
		 * are built.
		 */
		private IItemHandler internal;
		private Map<Integer, Slot> customSlots = new HashMap<>();
		/**
		 * Set true only inside the capability callbacks, when a found handler replaces the fresh
		 * one. func_75134_a reads it to decide whether the handler's contents go to the player on
		 * close.
		 */
		private boolean bound = false;
		/**
		 * Picks the backing handler from the extra data, then builds the 231 custom slots over it
		 * followed by the player slots, so the binding must finish before any slot is created.
		 */
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			this.internal = new ItemStackHandler(231);
			BlockPos pos = null;
			// The position is always read first, so the byte counts tested below are what remains
			// after it. With no extra data, no binding is tried at all and the fresh handler is
			// kept.
			if (extraData != null) {
				pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
			if (pos != null) {
				// Exactly one leftover byte is a hand selector: 0 takes the stack from
				// func_184614_ca and any other value from func_184592_cb. If that stack has no
				// item handler capability, the fresh handler stays and bound stays false.
				if (extraData.readableBytes() == 1) { // bound to item
					byte hand = extraData.readByte();
					ItemStack itemstack;
					if (hand == 0)
						itemstack = this.entity.func_184614_ca();
					else
						itemstack = this.entity.func_184592_cb();
					itemstack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						this.internal = capability;
						this.bound = true;
					});
				} else if (extraData.readableBytes() > 1) {
					// Two or more leftover bytes: one padding byte is skipped, then func_150792_a
					// yields the id that func_73045_a looks up in this world. A null result or a
					// missing capability leaves the fresh handler in place.
					extraData.readByte(); // drop padding
					Entity entity = world.func_73045_a(extraData.func_150792_a());
					if (entity != null)
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							this.internal = capability;
							this.bound = true;
						});
				} else { // might be bound to block
					// No bytes after the position: the tile entity at that position, if there is
					// one with the capability, supplies the handler.
					TileEntity tileEntity = inv.field_70458_d != null ? inv.field_70458_d.field_70170_p.func_175625_s(pos) : null;
					if (tileEntity != null) {
						tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							this.internal = capability;
							this.bound = true;
						});
					}
				}
			}
			// Custom slot k wraps handler slot k on an 18-pixel grid. Row one holds slots 0 to 22
			// at y = 5 with x = 5 + 18 * column, for example slot 3 at x = 5 + 54 = 59; rows two
			// to five repeat this at y = 23, 41, 59 and 77.
			this.customSlots.put(0, this.func_75146_a(new SlotItemHandler(internal, 0, 5, 5) {
			}));
			this.customSlots.put(1, this.func_75146_a(new SlotItemHandler(internal, 1, 23, 5) {
			}));
			this.customSlots.put(2, this.func_75146_a(new SlotItemHandler(internal, 2, 41, 5) {
			}));
			this.customSlots.put(3, this.func_75146_a(new SlotItemHandler(internal, 3, 59, 5) {
			}));
			this.customSlots.put(4, this.func_75146_a(new SlotItemHandler(internal, 4, 77, 5) {
			}));
			this.customSlots.put(5, this.func_75146_a(new SlotItemHandler(internal, 5, 95, 5) {
			}));
			this.customSlots.put(6, this.func_75146_a(new SlotItemHandler(internal, 6, 113, 5) {
			}));
			this.customSlots.put(7, this.func_75146_a(new SlotItemHandler(internal, 7, 131, 5) {
			}));
			this.customSlots.put(8, this.func_75146_a(new SlotItemHandler(internal, 8, 149, 5) {
			}));
			this.customSlots.put(9, this.func_75146_a(new SlotItemHandler(internal, 9, 167, 5) {
			}));
			this.customSlots.put(10, this.func_75146_a(new SlotItemHandler(internal, 10, 185, 5) {
			}));
			this.customSlots.put(11, this.func_75146_a(new SlotItemHandler(internal, 11, 203, 5) {
			}));
			this.customSlots.put(12, this.func_75146_a(new SlotItemHandler(internal, 12, 221, 5) {
			}));
			this.customSlots.put(13, this.func_75146_a(new SlotItemHandler(internal, 13, 239, 5) {
			}));
			this.customSlots.put(14, this.func_75146_a(new SlotItemHandler(internal, 14, 257, 5) {
			}));
			this.customSlots.put(15, this.func_75146_a(new SlotItemHandler(internal, 15, 275, 5) {
			}));
			this.customSlots.put(16, this.func_75146_a(new SlotItemHandler(internal, 16, 293, 5) {
			}));
			this.customSlots.put(17, this.func_75146_a(new SlotItemHandler(internal, 17, 311, 5) {
			}));
			this.customSlots.put(18, this.func_75146_a(new SlotItemHandler(internal, 18, 329, 5) {
			}));
			this.customSlots.put(19, this.func_75146_a(new SlotItemHandler(internal, 19, 347, 5) {
			}));
			this.customSlots.put(20, this.func_75146_a(new SlotItemHandler(internal, 20, 365, 5) {
			}));
			this.customSlots.put(21, this.func_75146_a(new SlotItemHandler(internal, 21, 383, 5) {
			}));
			this.customSlots.put(22, this.func_75146_a(new SlotItemHandler(internal, 22, 401, 5) {
			}));
			this.customSlots.put(23, this.func_75146_a(new SlotItemHandler(internal, 23, 5, 23) {
			}));
			this.customSlots.put(24, this.func_75146_a(new SlotItemHandler(internal, 24, 23, 23) {
			}));
			this.customSlots.put(25, this.func_75146_a(new SlotItemHandler(internal, 25, 41, 23) {
			}));
			this.customSlots.put(26, this.func_75146_a(new SlotItemHandler(internal, 26, 59, 23) {
			}));
			this.customSlots.put(27, this.func_75146_a(new SlotItemHandler(internal, 27, 77, 23) {
			}));
			this.customSlots.put(28, this.func_75146_a(new SlotItemHandler(internal, 28, 95, 23) {
			}));
			this.customSlots.put(29, this.func_75146_a(new SlotItemHandler(internal, 29, 113, 23) {
			}));
			this.customSlots.put(30, this.func_75146_a(new SlotItemHandler(internal, 30, 131, 23) {
			}));
			this.customSlots.put(31, this.func_75146_a(new SlotItemHandler(internal, 31, 149, 23) {
			}));
			this.customSlots.put(32, this.func_75146_a(new SlotItemHandler(internal, 32, 167, 23) {
			}));
			this.customSlots.put(33, this.func_75146_a(new SlotItemHandler(internal, 33, 185, 23) {
			}));
			this.customSlots.put(34, this.func_75146_a(new SlotItemHandler(internal, 34, 203, 23) {
			}));
			this.customSlots.put(35, this.func_75146_a(new SlotItemHandler(internal, 35, 221, 23) {
			}));
			this.customSlots.put(36, this.func_75146_a(new SlotItemHandler(internal, 36, 239, 23) {
			}));
			this.customSlots.put(37, this.func_75146_a(new SlotItemHandler(internal, 37, 257, 23) {
			}));
			this.customSlots.put(38, this.func_75146_a(new SlotItemHandler(internal, 38, 275, 23) {
			}));
			this.customSlots.put(39, this.func_75146_a(new SlotItemHandler(internal, 39, 293, 23) {
			}));
			this.customSlots.put(40, this.func_75146_a(new SlotItemHandler(internal, 40, 311, 23) {
			}));
			this.customSlots.put(41, this.func_75146_a(new SlotItemHandler(internal, 41, 329, 23) {
			}));
			this.customSlots.put(42, this.func_75146_a(new SlotItemHandler(internal, 42, 347, 23) {
			}));
			this.customSlots.put(43, this.func_75146_a(new SlotItemHandler(internal, 43, 365, 23) {
			}));
			this.customSlots.put(44, this.func_75146_a(new SlotItemHandler(internal, 44, 383, 23) {
			}));
			this.customSlots.put(45, this.func_75146_a(new SlotItemHandler(internal, 45, 401, 23) {
			}));
			this.customSlots.put(46, this.func_75146_a(new SlotItemHandler(internal, 46, 5, 41) {
			}));
			this.customSlots.put(47, this.func_75146_a(new SlotItemHandler(internal, 47, 23, 41) {
			}));
			this.customSlots.put(48, this.func_75146_a(new SlotItemHandler(internal, 48, 41, 41) {
			}));
			this.customSlots.put(49, this.func_75146_a(new SlotItemHandler(internal, 49, 59, 41) {
			}));
			this.customSlots.put(50, this.func_75146_a(new SlotItemHandler(internal, 50, 77, 41) {
			}));
			this.customSlots.put(51, this.func_75146_a(new SlotItemHandler(internal, 51, 95, 41) {
			}));
			this.customSlots.put(52, this.func_75146_a(new SlotItemHandler(internal, 52, 113, 41) {
			}));
			this.customSlots.put(53, this.func_75146_a(new SlotItemHandler(internal, 53, 131, 41) {
			}));
			this.customSlots.put(54, this.func_75146_a(new SlotItemHandler(internal, 54, 149, 41) {
			}));
			this.customSlots.put(55, this.func_75146_a(new SlotItemHandler(internal, 55, 167, 41) {
			}));
			this.customSlots.put(56, this.func_75146_a(new SlotItemHandler(internal, 56, 185, 41) {
			}));
			this.customSlots.put(57, this.func_75146_a(new SlotItemHandler(internal, 57, 203, 41) {
			}));
			this.customSlots.put(58, this.func_75146_a(new SlotItemHandler(internal, 58, 221, 41) {
			}));
			this.customSlots.put(59, this.func_75146_a(new SlotItemHandler(internal, 59, 239, 41) {
			}));
			this.customSlots.put(60, this.func_75146_a(new SlotItemHandler(internal, 60, 257, 41) {
			}));
			this.customSlots.put(61, this.func_75146_a(new SlotItemHandler(internal, 61, 275, 41) {
			}));
			this.customSlots.put(62, this.func_75146_a(new SlotItemHandler(internal, 62, 293, 41) {
			}));
			this.customSlots.put(63, this.func_75146_a(new SlotItemHandler(internal, 63, 311, 41) {
			}));
			this.customSlots.put(64, this.func_75146_a(new SlotItemHandler(internal, 64, 329, 41) {
			}));
			this.customSlots.put(65, this.func_75146_a(new SlotItemHandler(internal, 65, 347, 41) {
			}));
			this.customSlots.put(66, this.func_75146_a(new SlotItemHandler(internal, 66, 365, 41) {
			}));
			this.customSlots.put(67, this.func_75146_a(new SlotItemHandler(internal, 67, 383, 41) {
			}));
			this.customSlots.put(68, this.func_75146_a(new SlotItemHandler(internal, 68, 401, 41) {
			}));
			this.customSlots.put(69, this.func_75146_a(new SlotItemHandler(internal, 69, 5, 59) {
			}));
			this.customSlots.put(70, this.func_75146_a(new SlotItemHandler(internal, 70, 23, 59) {
			}));
			this.customSlots.put(71, this.func_75146_a(new SlotItemHandler(internal, 71, 41, 59) {
			}));
			this.customSlots.put(72, this.func_75146_a(new SlotItemHandler(internal, 72, 59, 59) {
			}));
			this.customSlots.put(73, this.func_75146_a(new SlotItemHandler(internal, 73, 77, 59) {
			}));
			this.customSlots.put(74, this.func_75146_a(new SlotItemHandler(internal, 74, 95, 59) {
			}));
			this.customSlots.put(75, this.func_75146_a(new SlotItemHandler(internal, 75, 113, 59) {
			}));
			this.customSlots.put(76, this.func_75146_a(new SlotItemHandler(internal, 76, 131, 59) {
			}));
			this.customSlots.put(77, this.func_75146_a(new SlotItemHandler(internal, 77, 149, 59) {
			}));
			this.customSlots.put(78, this.func_75146_a(new SlotItemHandler(internal, 78, 167, 59) {
			}));
			this.customSlots.put(79, this.func_75146_a(new SlotItemHandler(internal, 79, 185, 59) {
			}));
			this.customSlots.put(80, this.func_75146_a(new SlotItemHandler(internal, 80, 203, 59) {
			}));
			this.customSlots.put(81, this.func_75146_a(new SlotItemHandler(internal, 81, 221, 59) {
			}));
			this.customSlots.put(82, this.func_75146_a(new SlotItemHandler(internal, 82, 239, 59) {
			}));
			this.customSlots.put(83, this.func_75146_a(new SlotItemHandler(internal, 83, 257, 59) {
			}));
			this.customSlots.put(84, this.func_75146_a(new SlotItemHandler(internal, 84, 275, 59) {
			}));
			this.customSlots.put(85, this.func_75146_a(new SlotItemHandler(internal, 85, 293, 59) {
			}));
			this.customSlots.put(86, this.func_75146_a(new SlotItemHandler(internal, 86, 311, 59) {
			}));
			this.customSlots.put(87, this.func_75146_a(new SlotItemHandler(internal, 87, 329, 59) {
			}));
			this.customSlots.put(88, this.func_75146_a(new SlotItemHandler(internal, 88, 347, 59) {
			}));
			this.customSlots.put(89, this.func_75146_a(new SlotItemHandler(internal, 89, 365, 59) {
			}));
			this.customSlots.put(90, this.func_75146_a(new SlotItemHandler(internal, 90, 383, 59) {
			}));
			this.customSlots.put(91, this.func_75146_a(new SlotItemHandler(internal, 91, 401, 59) {
			}));
			this.customSlots.put(92, this.func_75146_a(new SlotItemHandler(internal, 92, 5, 77) {
			}));
			this.customSlots.put(93, this.func_75146_a(new SlotItemHandler(internal, 93, 23, 77) {
			}));
			this.customSlots.put(94, this.func_75146_a(new SlotItemHandler(internal, 94, 41, 77) {
			}));
			this.customSlots.put(95, this.func_75146_a(new SlotItemHandler(internal, 95, 59, 77) {
			}));
			this.customSlots.put(96, this.func_75146_a(new SlotItemHandler(internal, 96, 77, 77) {
			}));
			this.customSlots.put(97, this.func_75146_a(new SlotItemHandler(internal, 97, 95, 77) {
			}));
			this.customSlots.put(98, this.func_75146_a(new SlotItemHandler(internal, 98, 113, 77) {
			}));
			this.customSlots.put(99, this.func_75146_a(new SlotItemHandler(internal, 99, 131, 77) {
			}));
			this.customSlots.put(100, this.func_75146_a(new SlotItemHandler(internal, 100, 149, 77) {
			}));
			this.customSlots.put(101, this.func_75146_a(new SlotItemHandler(internal, 101, 167, 77) {
			}));
			this.customSlots.put(102, this.func_75146_a(new SlotItemHandler(internal, 102, 185, 77) {
			}));
			this.customSlots.put(103, this.func_75146_a(new SlotItemHandler(internal, 103, 203, 77) {
			}));
			this.customSlots.put(104, this.func_75146_a(new SlotItemHandler(internal, 104, 221, 77) {
			}));
			this.customSlots.put(105, this.func_75146_a(new SlotItemHandler(internal, 105, 239, 77) {
			}));
			this.customSlots.put(106, this.func_75146_a(new SlotItemHandler(internal, 106, 257, 77) {
			}));
			this.customSlots.put(107, this.func_75146_a(new SlotItemHandler(internal, 107, 275, 77) {
			}));
			this.customSlots.put(108, this.func_75146_a(new SlotItemHandler(internal, 108, 293, 77) {
			}));
			this.customSlots.put(109, this.func_75146_a(new SlotItemHandler(internal, 109, 311, 77) {
			}));
			this.customSlots.put(110, this.func_75146_a(new SlotItemHandler(internal, 110, 329, 77) {
			}));
			this.customSlots.put(111, this.func_75146_a(new SlotItemHandler(internal, 111, 347, 77) {
			}));
			this.customSlots.put(112, this.func_75146_a(new SlotItemHandler(internal, 112, 365, 77) {
			}));
			this.customSlots.put(113, this.func_75146_a(new SlotItemHandler(internal, 113, 383, 77) {
			}));
			this.customSlots.put(114, this.func_75146_a(new SlotItemHandler(internal, 114, 401, 77) {
			}));
			this.customSlots.put(115, this.func_75146_a(new SlotItemHandler(internal, 115, 5, 95) {
			}));
			this.customSlots.put(116, this.func_75146_a(new SlotItemHandler(internal, 116, 23, 95) {
			}));
			this.customSlots.put(117, this.func_75146_a(new SlotItemHandler(internal, 117, 41, 95) {
			}));
			this.customSlots.put(118, this.func_75146_a(new SlotItemHandler(internal, 118, 59, 95) {
			}));
			this.customSlots.put(119, this.func_75146_a(new SlotItemHandler(internal, 119, 77, 95) {
			}));
			this.customSlots.put(120, this.func_75146_a(new SlotItemHandler(internal, 120, 95, 95) {
			}));
			this.customSlots.put(121, this.func_75146_a(new SlotItemHandler(internal, 121, 113, 95) {
			}));
			this.customSlots.put(122, this.func_75146_a(new SlotItemHandler(internal, 122, 131, 95) {
			}));
			this.customSlots.put(123, this.func_75146_a(new SlotItemHandler(internal, 123, 149, 95) {
			}));
			this.customSlots.put(124, this.func_75146_a(new SlotItemHandler(internal, 124, 167, 95) {
			}));
			this.customSlots.put(125, this.func_75146_a(new SlotItemHandler(internal, 125, 185, 95) {
			}));
			this.customSlots.put(126, this.func_75146_a(new SlotItemHandler(internal, 126, 203, 95) {
			}));
			this.customSlots.put(127, this.func_75146_a(new SlotItemHandler(internal, 127, 221, 95) {
			}));
			this.customSlots.put(128, this.func_75146_a(new SlotItemHandler(internal, 128, 239, 95) {
			}));
			this.customSlots.put(129, this.func_75146_a(new SlotItemHandler(internal, 129, 257, 95) {
			}));
			this.customSlots.put(130, this.func_75146_a(new SlotItemHandler(internal, 130, 275, 95) {
			}));
			this.customSlots.put(131, this.func_75146_a(new SlotItemHandler(internal, 131, 293, 95) {
			}));
			this.customSlots.put(132, this.func_75146_a(new SlotItemHandler(internal, 132, 311, 95) {
			}));
			this.customSlots.put(133, this.func_75146_a(new SlotItemHandler(internal, 133, 329, 95) {
			}));
			this.customSlots.put(134, this.func_75146_a(new SlotItemHandler(internal, 134, 347, 95) {
			}));
			this.customSlots.put(135, this.func_75146_a(new SlotItemHandler(internal, 135, 365, 95) {
			}));
			this.customSlots.put(136, this.func_75146_a(new SlotItemHandler(internal, 136, 383, 95) {
			}));
			this.customSlots.put(137, this.func_75146_a(new SlotItemHandler(internal, 137, 401, 95) {
			}));
			this.customSlots.put(138, this.func_75146_a(new SlotItemHandler(internal, 138, 5, 113) {
			}));
			this.customSlots.put(139, this.func_75146_a(new SlotItemHandler(internal, 139, 23, 113) {
			}));
			this.customSlots.put(140, this.func_75146_a(new SlotItemHandler(internal, 140, 41, 113) {
			}));
			this.customSlots.put(141, this.func_75146_a(new SlotItemHandler(internal, 141, 59, 113) {
			}));
			this.customSlots.put(142, this.func_75146_a(new SlotItemHandler(internal, 142, 77, 113) {
			}));
			this.customSlots.put(143, this.func_75146_a(new SlotItemHandler(internal, 143, 95, 113) {
			}));
			this.customSlots.put(144, this.func_75146_a(new SlotItemHandler(internal, 144, 113, 113) {
			}));
			// From the y = 113 row to the y = 185 row, each row has only 14 slots, at x 5 to 113
			// and x 293 to 401. The skipped span x 131 to 275 is where the player grid is placed,
			// at x 132 to 276 and y 117 to 175. For example, slot 144 sits at (113, 113) and slot
			// 145 jumps to (293, 113).
			this.customSlots.put(145, this.func_75146_a(new SlotItemHandler(internal, 145, 293, 113) {
			}));
			this.customSlots.put(146, this.func_75146_a(new SlotItemHandler(internal, 146, 311, 113) {
			}));
			this.customSlots.put(147, this.func_75146_a(new SlotItemHandler(internal, 147, 329, 113) {
			}));
			this.customSlots.put(148, this.func_75146_a(new SlotItemHandler(internal, 148, 347, 113) {
			}));
			this.customSlots.put(149, this.func_75146_a(new SlotItemHandler(internal, 149, 365, 113) {
			}));
			this.customSlots.put(150, this.func_75146_a(new SlotItemHandler(internal, 150, 383, 113) {
			}));
			this.customSlots.put(151, this.func_75146_a(new SlotItemHandler(internal, 151, 401, 113) {
			}));
			this.customSlots.put(152, this.func_75146_a(new SlotItemHandler(internal, 152, 5, 131) {
			}));
			this.customSlots.put(153, this.func_75146_a(new SlotItemHandler(internal, 153, 23, 131) {
			}));
			this.customSlots.put(154, this.func_75146_a(new SlotItemHandler(internal, 154, 41, 131) {
			}));
			this.customSlots.put(155, this.func_75146_a(new SlotItemHandler(internal, 155, 59, 131) {
			}));
			this.customSlots.put(156, this.func_75146_a(new SlotItemHandler(internal, 156, 77, 131) {
			}));
			this.customSlots.put(157, this.func_75146_a(new SlotItemHandler(internal, 157, 95, 131) {
			}));
			this.customSlots.put(158, this.func_75146_a(new SlotItemHandler(internal, 158, 113, 131) {
			}));
			this.customSlots.put(159, this.func_75146_a(new SlotItemHandler(internal, 159, 293, 131) {
			}));
			this.customSlots.put(160, this.func_75146_a(new SlotItemHandler(internal, 160, 311, 131) {
			}));
			this.customSlots.put(161, this.func_75146_a(new SlotItemHandler(internal, 161, 329, 131) {
			}));
			this.customSlots.put(162, this.func_75146_a(new SlotItemHandler(internal, 162, 347, 131) {
			}));
			this.customSlots.put(163, this.func_75146_a(new SlotItemHandler(internal, 163, 365, 131) {
			}));
			this.customSlots.put(164, this.func_75146_a(new SlotItemHandler(internal, 164, 383, 131) {
			}));
			this.customSlots.put(165, this.func_75146_a(new SlotItemHandler(internal, 165, 401, 131) {
			}));
			this.customSlots.put(166, this.func_75146_a(new SlotItemHandler(internal, 166, 5, 149) {
			}));
			this.customSlots.put(167, this.func_75146_a(new SlotItemHandler(internal, 167, 23, 149) {
			}));
			this.customSlots.put(168, this.func_75146_a(new SlotItemHandler(internal, 168, 41, 149) {
			}));
			this.customSlots.put(169, this.func_75146_a(new SlotItemHandler(internal, 169, 59, 149) {
			}));
			this.customSlots.put(170, this.func_75146_a(new SlotItemHandler(internal, 170, 77, 149) {
			}));
			this.customSlots.put(171, this.func_75146_a(new SlotItemHandler(internal, 171, 95, 149) {
			}));
			this.customSlots.put(172, this.func_75146_a(new SlotItemHandler(internal, 172, 113, 149) {
			}));
			this.customSlots.put(173, this.func_75146_a(new SlotItemHandler(internal, 173, 293, 149) {
			}));
			this.customSlots.put(174, this.func_75146_a(new SlotItemHandler(internal, 174, 311, 149) {
			}));
			this.customSlots.put(175, this.func_75146_a(new SlotItemHandler(internal, 175, 329, 149) {
			}));
			this.customSlots.put(176, this.func_75146_a(new SlotItemHandler(internal, 176, 347, 149) {
			}));
			this.customSlots.put(177, this.func_75146_a(new SlotItemHandler(internal, 177, 365, 149) {
			}));
			this.customSlots.put(178, this.func_75146_a(new SlotItemHandler(internal, 178, 383, 149) {
			}));
			this.customSlots.put(179, this.func_75146_a(new SlotItemHandler(internal, 179, 401, 149) {
			}));
			this.customSlots.put(180, this.func_75146_a(new SlotItemHandler(internal, 180, 5, 167) {
			}));
			this.customSlots.put(181, this.func_75146_a(new SlotItemHandler(internal, 181, 23, 167) {
			}));
			this.customSlots.put(182, this.func_75146_a(new SlotItemHandler(internal, 182, 41, 167) {
			}));
			this.customSlots.put(183, this.func_75146_a(new SlotItemHandler(internal, 183, 59, 167) {
			}));
			this.customSlots.put(184, this.func_75146_a(new SlotItemHandler(internal, 184, 77, 167) {
			}));
			this.customSlots.put(185, this.func_75146_a(new SlotItemHandler(internal, 185, 95, 167) {
			}));
			this.customSlots.put(186, this.func_75146_a(new SlotItemHandler(internal, 186, 113, 167) {
			}));
			this.customSlots.put(187, this.func_75146_a(new SlotItemHandler(internal, 187, 293, 167) {
			}));
			this.customSlots.put(188, this.func_75146_a(new SlotItemHandler(internal, 188, 311, 167) {
			}));
			this.customSlots.put(189, this.func_75146_a(new SlotItemHandler(internal, 189, 329, 167) {
			}));
			this.customSlots.put(190, this.func_75146_a(new SlotItemHandler(internal, 190, 347, 167) {
			}));
			this.customSlots.put(191, this.func_75146_a(new SlotItemHandler(internal, 191, 365, 167) {
			}));
			this.customSlots.put(192, this.func_75146_a(new SlotItemHandler(internal, 192, 383, 167) {
			}));
			this.customSlots.put(193, this.func_75146_a(new SlotItemHandler(internal, 193, 401, 167) {
			}));
			this.customSlots.put(194, this.func_75146_a(new SlotItemHandler(internal, 194, 5, 185) {
			}));
			this.customSlots.put(195, this.func_75146_a(new SlotItemHandler(internal, 195, 23, 185) {
			}));
			this.customSlots.put(196, this.func_75146_a(new SlotItemHandler(internal, 196, 41, 185) {
			}));
			this.customSlots.put(197, this.func_75146_a(new SlotItemHandler(internal, 197, 59, 185) {
			}));
			this.customSlots.put(198, this.func_75146_a(new SlotItemHandler(internal, 198, 77, 185) {
			}));
			this.customSlots.put(199, this.func_75146_a(new SlotItemHandler(internal, 199, 95, 185) {
			}));
			this.customSlots.put(200, this.func_75146_a(new SlotItemHandler(internal, 200, 113, 185) {
			}));
			this.customSlots.put(201, this.func_75146_a(new SlotItemHandler(internal, 201, 293, 185) {
			}));
			this.customSlots.put(202, this.func_75146_a(new SlotItemHandler(internal, 202, 311, 185) {
			}));
			this.customSlots.put(203, this.func_75146_a(new SlotItemHandler(internal, 203, 329, 185) {
			}));
			this.customSlots.put(204, this.func_75146_a(new SlotItemHandler(internal, 204, 347, 185) {
			}));
			this.customSlots.put(205, this.func_75146_a(new SlotItemHandler(internal, 205, 365, 185) {
			}));
			this.customSlots.put(206, this.func_75146_a(new SlotItemHandler(internal, 206, 383, 185) {
			}));
			this.customSlots.put(207, this.func_75146_a(new SlotItemHandler(internal, 207, 401, 185) {
			}));
			// The y = 203 row lies below the player slots and is full again with 23 slots, ending
			// at slot 230. This way handler slots 0 to 230 map one-to-one onto container indices 0
			// to 230.
			this.customSlots.put(208, this.func_75146_a(new SlotItemHandler(internal, 208, 5, 203) {
			}));
			this.customSlots.put(209, this.func_75146_a(new SlotItemHandler(internal, 209, 23, 203) {
			}));
			this.customSlots.put(210, this.func_75146_a(new SlotItemHandler(internal, 210, 41, 203) {
			}));
			this.customSlots.put(211, this.func_75146_a(new SlotItemHandler(internal, 211, 59, 203) {
			}));
			this.customSlots.put(212, this.func_75146_a(new SlotItemHandler(internal, 212, 77, 203) {
			}));
			this.customSlots.put(213, this.func_75146_a(new SlotItemHandler(internal, 213, 95, 203) {
			}));
			this.customSlots.put(214, this.func_75146_a(new SlotItemHandler(internal, 214, 113, 203) {
			}));
			this.customSlots.put(215, this.func_75146_a(new SlotItemHandler(internal, 215, 131, 203) {
			}));
			this.customSlots.put(216, this.func_75146_a(new SlotItemHandler(internal, 216, 149, 203) {
			}));
			this.customSlots.put(217, this.func_75146_a(new SlotItemHandler(internal, 217, 167, 203) {
			}));
			this.customSlots.put(218, this.func_75146_a(new SlotItemHandler(internal, 218, 185, 203) {
			}));
			this.customSlots.put(219, this.func_75146_a(new SlotItemHandler(internal, 219, 203, 203) {
			}));
			this.customSlots.put(220, this.func_75146_a(new SlotItemHandler(internal, 220, 221, 203) {
			}));
			this.customSlots.put(221, this.func_75146_a(new SlotItemHandler(internal, 221, 239, 203) {
			}));
			this.customSlots.put(222, this.func_75146_a(new SlotItemHandler(internal, 222, 257, 203) {
			}));
			this.customSlots.put(223, this.func_75146_a(new SlotItemHandler(internal, 223, 275, 203) {
			}));
			this.customSlots.put(224, this.func_75146_a(new SlotItemHandler(internal, 224, 293, 203) {
			}));
			this.customSlots.put(225, this.func_75146_a(new SlotItemHandler(internal, 225, 311, 203) {
			}));
			this.customSlots.put(226, this.func_75146_a(new SlotItemHandler(internal, 226, 329, 203) {
			}));
			this.customSlots.put(227, this.func_75146_a(new SlotItemHandler(internal, 227, 347, 203) {
			}));
			this.customSlots.put(228, this.func_75146_a(new SlotItemHandler(internal, 228, 365, 203) {
			}));
			this.customSlots.put(229, this.func_75146_a(new SlotItemHandler(internal, 229, 383, 203) {
			}));
			this.customSlots.put(230, this.func_75146_a(new SlotItemHandler(internal, 230, 401, 203) {
			}));
			// Player slots come after the custom ones, so container indices 231 to 257 are the
			// 27-slot grid using inventory slots 9 to 35, and func_82846_b relies on these bounds.
			// For example, row 1, column 2 gives inventory slot 2 + 2 * 9 = 20 at (132 + 36, 117 +
			// 18) = (168, 135).
			for (int row = 0; row < 3; ++row)
				for (int column = 0; column < 9; ++column)
					this.func_75146_a(new Slot(inv, column + (row + 1) * 9, 132 + column * 18, 117 + row * 18));
			// The bottom row of nine at y = 175 uses inventory slots 0 to 8 and becomes container
			// indices 258 to 266.
			for (int column = 0; column < 9; ++column)
				this.func_75146_a(new Slot(inv, column, 132 + column * 18, 175));
		}
		@Override
		public Map<Integer, Slot> get() {
			// Returns the live map keyed by handler index 0 to 230, not a copy, so a caller sees
			// and can change the same map the container holds.
			return customSlots;
		}

		/**
		 * Returns true for every player, with no check of distance or of the object the handler
		 * came from.
		 */
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}

		  /**
		   * Moves the stack at index to the other side of the container and returns a copy of the
		   * original stack. It returns the empty stack when the slot is null or empty, or when
		   * nothing moved. Custom slots 0 to 230 empty into the player slots, while player slots
		   * try the custom slots from index 0 upward first.
		   */
		  public ItemStack func_82846_b(PlayerEntity playerIn, int index)
		  {
		    ItemStack itemstack = ItemStack.field_190927_a;
		    Slot slot = this.field_75151_b.get(index);
		    if ((slot != null) && (slot.func_75216_d()))
		    {
		      ItemStack slotStack = slot.func_75211_c();
		      // The final count comparison only detects a partial move if this stack is separate
		      // from slotStack, which the merge below alters.
		      itemstack = slotStack.func_77946_l();
		      if (index < 231)
		      {
		        // Reverse direction means the player slots are tried from index 266 down to 231,
		        // so the bottom row is filled before the 27-slot grid.
		        if (!func_75135_a(slotStack, 231, this.field_75151_b.size(), true)) {
		          return ItemStack.field_190927_a;
		        }
		        slot.func_75220_a(slotStack, itemstack);
		      }
		      else if (!func_75135_a(slotStack, 0, 231, false))
		      {
		        // Reached only when nothing from a player slot could merge into the custom slots;
		        // it then swaps between the grid and the bottom row. For example, index 240 lies
		        // in the grid (231 to 257) and is tried against 258 onward, while index 260 is
		        // tried against 231 to 257.
		        if (index < 258)
		        {
		          if (!func_75135_a(slotStack, 258, this.field_75151_b.size(), true)) {
		            return ItemStack.field_190927_a;
		          }
		        }
		        else if (!func_75135_a(slotStack, 231, 258, false)) {
		          return ItemStack.field_190927_a;
		        }
		        return ItemStack.field_190927_a;
		      }
		      // A stack emptied by the merge is replaced in the slot with the empty stack; a stack
		      // with items left gets func_75218_e called on its slot instead.
		      if (slotStack.func_190916_E() == 0) {
		        slot.func_75215_d(ItemStack.field_190927_a);
		      } else {
		        slot.func_75218_e();
		      }
		      // An unchanged count means nothing moved, and comparing against the copy taken above
		      // is what detects it; in that case the empty stack is returned.
		      if (slotStack.func_190916_E() == itemstack.func_190916_E()) {
		        return ItemStack.field_190927_a;
		      }
		      // Reached only after at least part of the stack left the slot.
		      slot.func_190901_a(playerIn, slotStack);
		    }
		    return itemstack;
		  }
		 

		  /**
		   * Spreads stack over container slots startIndex (inclusive) to endIndex (exclusive) and
		   * returns whether any slot took items. With reverseDirection set, the walk runs from
		   * endIndex - 1 down to startIndex. The stack passed in is reduced in place as its items
		   * are moved out.
		   */
		  protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection)
		  {
		    boolean merged = false;
		    int i = startIndex;
		    if (reverseDirection) {
		      i = endIndex - 1;
		    }
		    // First pass, run only when func_77985_e holds for stack: it tops up non-empty slots
		    // holding a matching stack and stops early once stack is empty.
		    if (stack.func_77985_e()) {
		      while ((!stack.func_190926_b()) && ((reverseDirection ? i >= startIndex : i < endIndex)))
		      {
		        Slot slot = this.field_75151_b.get(i);
		        ItemStack itemstack = slot.func_75211_c();
		        // A slot is topped up only if it accepts its own current stack, is not empty, and
		        // func_195929_a matches its stack with the incoming one.
		        if ((slot.func_75214_a(itemstack)) && (!itemstack.func_190926_b()) && (func_195929_a(stack, itemstack)))
		        {
		          int total = itemstack.func_190916_E() + stack.func_190916_E();
		          // The cap is the smaller of the slot's limit and the stack's limit. E.g. 40 in
		          // the slot, 30 incoming and maxSize 64 give total = 70. The slot is raised to 64 and
		          // 24 comes off stack, leaving 6 for the next slot.
		          int maxSize = Math.min(slot.func_75219_a(), stack.func_77976_d());
		          // The whole stack fits: stack goes to 0 and the slot takes total.
		          if (total <= maxSize)
		          {
		            stack.func_190920_e(0);
		            itemstack.func_190920_e(total);
		            slot.func_75215_d(itemstack);
		            merged = true;
		          }
		          else if (itemstack.func_190916_E() < maxSize)
		          {
		            // Partial fit: the slot is raised to maxSize and only the difference leaves
		            // stack. A slot already at or above maxSize is skipped without change.
		            stack.func_190918_g(maxSize - itemstack.func_190916_E());
		            itemstack.func_190920_e(maxSize);
		            slot.func_75215_d(itemstack);
		            merged = true;
		          }
		        }
		        if (reverseDirection) {
		          i--;
		        } else {
		          i++;
		        }
		      }
		    }
		    // Second pass for whatever is left: the walk restarts from the same end and looks for
		    // an empty slot that accepts the remaining stack.
		    if (!stack.func_190926_b())
		    {
		      if (reverseDirection) {
		        i = endIndex - 1;
		      } else {
		        i = startIndex;
		      }
		      while (reverseDirection ? i >= startIndex : i < endIndex)
		      {
		        Slot slot = this.field_75151_b.get(i);
		        ItemStack itemstack = slot.func_75211_c();
		        if ((itemstack.func_190926_b()) && (slot.func_75214_a(stack)))
		        {
		          // At most the slot's func_75219_a limit is taken with func_77979_a. For example,
		          // 80 left and a limit of 64 puts 64 in the slot and leaves 16 in stack.
		          if (stack.func_190916_E() > slot.func_75219_a()) {
		            slot.func_75215_d(stack.func_77979_a(slot.func_75219_a()));
		          } else {
		            slot.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
		          }
		          slot.func_75218_e();
		          merged = true;
		          // Only one empty slot is filled per call, so any remainder after it stays in
		          // stack for the caller.
		          break;
		        }
		        if (reverseDirection) {
		          i--;
		        } else {
		          i++;
		        }
		      }
		    }
		    return merged;
		  }

		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			super.func_75134_a(playerIn);
			// Runs only for a ServerPlayerEntity and only while the fresh handler is in use. A
			// bound handler came from an item, entity or tile entity, and its contents are left in
			// it.
			if (!bound && playerIn instanceof ServerPlayerEntity) {
				// When func_70089_S holds and func_193105_t does not, each slot's stack goes
				// through the inventory's func_191975_a; otherwise each one is passed to
				// func_71019_a.
				if (playerIn.func_70089_S() && (!(playerIn instanceof ServerPlayerEntity) || !((ServerPlayerEntity) playerIn).func_193105_t())) {
					// Every handler slot is emptied by extracting its full current count for real
					// (simulate false), so the fresh handler ends up empty whichever branch runs.
					for (int i = 0; i < internal.getSlots(); ++i) {
						playerIn.field_71071_by.func_191975_a(playerIn.field_70170_p,
								internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false));
					}
				} else {
					for (int i = 0; i < internal.getSlots(); ++i) {
						playerIn.func_71019_a(internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false), false);
					}
				}
			}
		}
		/**
		 * Acts only where world.field_72995_K is true. It sends the change to the server with this
		 * container's position, then applies the same change locally through handleSlotAction.
		 */
		private void slotChanged(int slotid, int ctype, int meta) {
			if (this.world != null && this.world.field_72995_K) {
				{
					BagofholdingMod.PACKET_HANDLER.sendToServer(new GUISlotChangedMessage(slotid, x, y, z, ctype, meta));
					handleSlotAction(entity, slotid, ctype, meta, x, y, z);
				}
			}
		}
	}
	/**
	 * Client-only screen for GuiContainerMod that copies the container's world, position and
	 * player, and draws a single 424 by 232 texture as its background.
	 */
	@OnlyIn(Dist.CLIENT)
	public static class GuiWindow extends ContainerScreen<GuiContainerMod> {
		private World world;
		private int x, y, z;
		private PlayerEntity entity;
		public GuiWindow(GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
			super(container, inventory, text);
			this.world = container.world;
			this.x = container.x;
			this.y = container.y;
			this.z = container.z;
			this.entity = container.entity;
			// These two fields are the panel width and height that func_146976_a uses both to
			// center the panel and as the draw and texture size.
			this.field_146999_f = 424;
			this.field_147000_g = 232;
		}

		private static final ResourceLocation texture = new ResourceLocation("bagofholding:textures/bag_of_holding_gui.png");
		@Override
		public void render(int mouseX, int mouseY, float partialTicks) {
			// The background is drawn first, then the base screen, then func_191948_b with the
			// mouse position, so each layer is drawn over the one before it.
			this.renderBackground();
			super.render(mouseX, mouseY, partialTicks);
			this.func_191948_b(mouseX, mouseY);

		}
		/**
		 * Left empty, so no text or labels are drawn over the panel.
		 */
		protected void func_146979_b(int mouseX, int mouseY) {
		}
		protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
			// The color is reset to opaque white and blending is enabled before the texture is
			// bound; blending is turned off again after the draw.
			RenderSystem.color4f(1, 1, 1, 1);
			RenderSystem.enableBlend();
			RenderSystem.defaultBlendFunc();
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
			// Centers the panel. E.g. a 600 by 300 screen gives left = (600 - 424) / 2 = 88 and top =
			// (300 - 232) / 2 = 34. A screen narrower than 424 gives a negative left.
			int left = (this.width - this.field_146999_f) / 2;
			int top = (this.height - this.field_147000_g) / 2;
			// Draws the whole texture once at its full 424 by 232 size, starting from texture
			// coordinates 0, 0.
			this.blit(left, top, 0.0F, 0.0F, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
			RenderSystem.disableBlend();
		}
		@Override
		public boolean keyPressed(int key, int scanCode, int modifiers) {
			// Key code 256 is handled here: the player's func_71053_j is called and returning true
			// stops further handling. All other keys go to the base screen.
			if (key == 256) {
				this.minecraft.field_71439_g.func_71053_j();
				return true;
			}
			return super.keyPressed(key, scanCode, modifiers);
		}
		@Override
		public void tick() {
			super.tick();
		}
		@Override
		public void removed() {
			super.removed();
			// Undoes the func_197967_a(true) call made in init, so the two calls stay paired over
			// the screen's lifetime.
			Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
		}
		@Override
		public void init(Minecraft minecraft, int width, int height) {
			super.init(minecraft, width, height);
			// Called after the base init; removed sets the same value back to false.
			minecraft.field_195559_v.func_197967_a(true);
		}
	}
	/**
	 * Carries a button id and a block position as four ints, written and read in the order
	 * buttonID, x, y, z.
	 */
	public static class ButtonPressedMessage {
		int buttonID, x, y, z;
		public ButtonPressedMessage(PacketBuffer buffer) {
			// Reads the four ints in the same order that buffer writes them; changing one side
			// alone shifts every later field.
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}
		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}
		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}
		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The action is queued with enqueueWork instead of running on the receiving thread,
			// and the packet is marked handled right away.
			context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
			context.setPacketHandled(true);
		}
	}
	/**
	 * Carries a slot id, a block position, a change type and a meta value as six ints.
	 */
	public static class GUISlotChangedMessage {
		int slotID, x, y, z, changeType, meta;
		public GUISlotChangedMessage(int slotID, int x, int y, int z, int changeType, int meta) {
			this.slotID = slotID;
			this.x = x;
			this.y = y;
			this.z = z;
			this.changeType = changeType;
			this.meta = meta;
		}
		public GUISlotChangedMessage(PacketBuffer buffer) {
			// Reads in the order slotID, x, y, z, changeType, meta, which matches buffer below;
			// the six-int constructor takes the same order.
			this.slotID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
			this.changeType = buffer.readInt();
			this.meta = buffer.readInt();
		}
		public static void buffer(GUISlotChangedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.slotID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
			buffer.writeInt(message.changeType);
			buffer.writeInt(message.meta);
		}
		public static void handler(GUISlotChangedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// handleSlotAction takes changeType and meta before the coordinates, unlike the
			// message's field order, so the arguments are reordered here.
			context.enqueueWork(() -> handleSlotAction(context.getSender(), message.slotID, message.changeType, message.meta, message.x,
					message.y, message.z));
			context.setPacketHandled(true);
		}
	}
	/**
	 * Reached from ButtonPressedMessage's queued work, with the packet's sender as entity.
	 */
	private static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Returns early unless the world's func_175667_e accepts the position; no further steps
		// follow either way.
		if (!entity.field_70170_p.func_175667_e(new BlockPos(x, y, z))) {
			return;
		}
	}
	/**
	 * Reached both from GUISlotChangedMessage's queued work on the receiving side and directly
	 * from slotChanged on the client.
	 */
	private static void handleSlotAction(PlayerEntity entity, int slotID, int changeType, int meta, int x, int y, int z) {
		// Returns early unless the world's func_175667_e accepts the position; no further steps
		// follow either way.
		if (!entity.field_70170_p.func_175667_e(new BlockPos(x, y, z))) {
			return;
		}
	}
}
