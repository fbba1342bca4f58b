package host;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YACLScreen;

import net.dranono.id.entrypoint.ClientEntrypoint;
import net.dranono.id.entrypoint.CommonEntrypoint;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// Stands in for the loader on the game client: it loads the mod, opens its config screen as the mod list does, and
// draws one frame of both first-person arms, holding the items whose ids are the two arguments.
public class ExampleClient {
	public static void main(String[] args) {
		Language.load("minecraft");
		Language.load("item_dithering");
		// The loader would build the entry points itself; here they are constructed directly, and
		// the client one gets a fresh container.
		new CommonEntrypoint();
		ModContainer container = new ModContainer();
		new ClientEntrypoint(container);

		// The mod list passes itself as the parent; here the parent is null.
		YACLScreen screen = (YACLScreen) container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null);
		System.out.println(screen.getTitle().getString());
		for (YACLScreen.Category category : screen.getCategories()) {
			System.out.println("  " + category.name().getString());
			for (YACLScreen.Group group : category.groups()) {
				System.out.println(group.name() == null ? "" : "    " + group.name().getString());
				for (Option<?> option : group.options()) {
					String description = option.description() == null ? "" : " - " + option.description().text().getString();
					System.out.println("      " + option.name().getString() + " " + option.display() + description);
				}
			}
		}

		ItemInHandRenderer renderer = new ItemInHandRenderer();
		SubmitNodeCollector collector = new SubmitNodeCollector();
		for (InteractionHand hand : InteractionHand.values()) {
			Identifier id = Identifier.parse(args[hand.ordinal()]);
			renderer.submitArmWithItem(new LivingEntity(), hand, BuiltInRegistries.ITEM.get(id).orElseThrow().value().getDefaultInstance(), new PoseStack(), collector, 0);
		}
		for (SubmitNodeCollector.Draw draw : collector.getDraws()) {
			System.out.printf("%s in %s: dithering %s, progress %s, pixel size %s%n", draw.stack().getItem(), draw.context(),
					draw.dithered() ? "on" : "off", draw.data().fixedValue(), draw.data().pixelSize());
		}
	}
}
