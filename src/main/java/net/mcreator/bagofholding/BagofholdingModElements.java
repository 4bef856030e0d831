/*
 * Builds the mod's elements from the loader's annotation scan. Each class carrying Tag is made by
 * reflection with this object as its only constructor argument, which lets elements call back into
 * addNetworkMessage. Every element is constructed before the list is sorted, and initElements runs
 * only after that, in ascending sortid. Message ids come from one counter, so they depend only on
 * the order of the addNetworkMessage calls.
 */
package net.mcreator.bagofholding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;
import org.objectweb.asm.Type;

/**
 * Creates every class marked with ModElement.Tag, in the order of their sortid, and gives each message the next
 * id on the mod's channel.
 */
public class BagofholdingModElements {
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * Ids follow registration order, so client and server must register the same messages in the
	 * same order for the ids to agree.
	 */
	private int messageID = 0;
	public BagofholdingModElements() {
		Type tag = Type.getType(ModElement.Tag.class);
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().equals(tag))
						elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName()).getConstructor(getClass()).newInstance(this));
		} catch (ReflectiveOperationException e) {
			// Any reflective failure aborts mod construction instead of skipping that element.
			throw new IllegalStateException(e);
		}
		// Construction followed scan order; only initElements follows sortid, and List.sort is
		// stable, so elements with equal sortids keep their scan order.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		elements.forEach(ModElement::initElements);
	}

	public <T> void addNetworkMessage(Class<T> clazz, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> handler) {
		BagofholdingMod.PACKET_HANDLER.registerMessage(messageID, clazz, encoder, decoder, handler);
		messageID++;
	}
	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}
		protected final BagofholdingModElements elements;
		/**
		 * Lower values initialize first; BagOfHoldingItem passes 1.
		 */
		protected final int sortid;
		public ModElement(BagofholdingModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Empty here; subclasses override it for work that needs every element already
		 * constructed.
		 */
		public void initElements() {
		}
	}
}
