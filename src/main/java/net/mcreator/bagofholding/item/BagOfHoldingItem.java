/*
 * Adds a bag item that stacks to one, with each stack carrying a private 231-slot ItemStackHandler
 * kept in the stack's capability data. The element registers itself on the mod event bus, so
 * registerItems runs when items are registered. Using the bag runs on both sides. On the server it
 * asks NetworkHooks to open the container, and one extraData writer fills both the bytes sent to
 * the client and the buffer given to the server-side GuiContainerMod, so both containers find the
 * stack in the same hand. The client only reports success.
 */
package net.mcreator.bagofholding.item;

import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

import net.mcreator.bagofholding.BagofholdingModElements;
import net.mcreator.bagofholding.gui.BagOfHoldingGUIGui;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Registers the bag item, which opens the bag GUI bound to the stack in the hand that uses it.
 */
@BagofholdingModElements.ModElement.Tag
public class BagOfHoldingItem extends BagofholdingModElements.ModElement {
	public BagOfHoldingItem(BagofholdingModElements instance) {
		// Without this registration on the mod event bus, registerItems would never receive the
		// item registry event.
		super(instance, 1);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// The name is resolved under the mod id, giving bagofholding:bag_of_holding, the key the
		// tests look up.
		event.getRegistry().register(new ItemCustom().setRegistryName("bag_of_holding"));
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// This 1 is the stack limit the item test reads back through func_77639_j, so each bag
			// and its inventory stay in a stack of their own.
			super(new Item.Properties().func_200917_a(1));
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ItemStack itemstack = entity.func_184586_b(hand);
			if (entity instanceof ServerPlayerEntity) {
				// The player's block position, then the hand byte that GuiContainerMod reads to bind to this stack.
				Consumer<PacketBuffer> extraData = buffer -> {
					buffer.func_179255_a(entity.func_180425_c());
					buffer.writeByte(hand == Hand.MAIN_HAND ? 0 : 1);
				};
				// NetworkHooks builds the server container through createMenu and sends extraData
				// to the client, which builds its own container from those bytes.
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("Bag of Holding");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// createMenu receives no buffer, so the same writer fills a fresh one,
						// giving the server container the same position and hand byte the client
						// gets.
						PacketBuffer packetBuffer = new PacketBuffer(Unpooled.buffer());
						extraData.accept(packetBuffer);
						return new BagOfHoldingGUIGui.GuiContainerMod(id, inventory, packetBuffer);
					}
				}, extraData);
			}
			return new ActionResult<>(ActionResultType.SUCCESS, itemstack);
		}

		@Override
		public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT compound) {
			// Called for each new stack, so every bag gets its own inventory instead of sharing
			// one.
			return new InventoryCapability();
		}
	}
	/**
	 * Each bag stack's own 231 slots, saved with the stack.
	 */
	private static class InventoryCapability implements ICapabilitySerializable<CompoundNBT> {
		/**
		 * 231 slots, which the GUI shows as container slots 0 to 230, ahead of the player's slots.
		 */
		private final ItemStackHandler inventory = new ItemStackHandler(231);
		/**
		 * A single LazyOptional, so every query gets the same handler instance.
		 */
		private final LazyOptional<IItemHandler> optional = LazyOptional.of(() -> inventory);
		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
			// Gives the handler only for the item-handler capability and an empty optional for any
			// other; side is ignored.
			return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.orEmpty(capability, optional);
		}

		@Override
		public CompoundNBT serializeNBT() {
			return inventory.serializeNBT();
		}

		@Override
		public void deserializeNBT(CompoundNBT nbt) {
			inventory.deserializeNBT(nbt);
		}
	}
}
