/*
 * Builds the items category: one hide switch per registered item, sorted, preceded by bulk buttons
 * that switch on hiding for all items, tagged tools or foods, block items or non-block items. Each
 * switch adds or removes its item's identifier in the live config's hide set, with the default
 * taken from a fresh config's set. The buttons share the list of item options and only ever
 * request true, so none of them clears a switch.
 */
package net.dranono.id.yacl.category;

import dev.isxander.yacl3.api.ButtonOption;
import dev.isxander.yacl3.api.LabelOption;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.dranono.id.ItemDithering;
import net.dranono.id.config.ItemDitheringConfig;
import net.dranono.mossylib.yacl.api.SimpleCategory;
import net.dranono.mossylib.yacl.api.SimpleContent;
import net.dranono.mossylib.yacl.api.SimpleOption;
import net.dranono.mossylib.yacl.extension.SimpleOptionExtension;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

public class ItemsCategory {
	/**
	 * Item tags in the c namespace, matched against each item's default stack by the tools and
	 * foods buttons.
	 */
	private static final TagKey<Item> TOOLS = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("c", "tools"));
	private static final TagKey<Item> FOODS = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("c", "foods"));

	public static SimpleCategory get(ItemDitheringConfig defConfig, ItemDitheringConfig config) {
		SimpleCategory simpleCategory = SimpleCategory.startBuilder("items");

		HashSet<Identifier> hideItems = config.getHideItems();
		HashSet<Identifier> defHideItems = defConfig.getHideItems();
		// Copied into a list so it can be sorted; ordering compares the items' toString text, not
		// the translated names shown on screen.
		List<Map.Entry<ResourceKey<Item>, Item>> list = new ArrayList<>(BuiltInRegistries.ITEM.entrySet());
		list.sort((first, second) -> {
			String firstName = first.getValue().toString();
			String secondName = second.getValue().toString();
			return firstName.compareTo(secondName);
		});

		List<ItemOption> itemOptions = new ArrayList<>();
		for (Map.Entry<ResourceKey<Item>, Item> entry : list) {
			// The registry key's identifier is what gets stored in the hide set; the translatable
			// description id gives the label used in the option name.
			Identifier id = entry.getKey().identifier();

			Item item = entry.getValue();
			Component name = Component.translatable(item.getDescriptionId());

			Option<Boolean> option = createItemOption(defHideItems, hideItems, id, name);

			itemOptions.add(new ItemOption(option, item, id));
		}

		// The lambda reads itemOptions when clicked, by which time the list is fully filled.
		ButtonOption hideAll = SimpleOption.startButtonBuilder("hide_all", (screen, option) -> {
            for (ItemOption o : itemOptions) {
                o.option.requestSet(true);
            }
        })
						.withDescription(SimpleContent.NONE)
						.build(ItemDithering.MOD_ID);

		ButtonOption hideTools = SimpleOption.startButtonBuilder("hide_tools", (screen, option) -> {
            for (ItemOption o : itemOptions) {
                if (o.item.getDefaultInstance().is(TOOLS)) {
                    o.option.requestSet(true);
                }
            }
        })
						.withDescription(SimpleContent.NONE)
						.build(ItemDithering.MOD_ID);

		ButtonOption hideFoods = SimpleOption.startButtonBuilder("hide_foods", (screen, option) -> {
            for (ItemOption o : itemOptions) {
                if (o.item.getDefaultInstance().is(FOODS)) {
                    o.option.requestSet(true);
                }
            }
        })
						.withDescription(SimpleContent.NONE)
						.build(ItemDithering.MOD_ID);

		ButtonOption hideBlocks = SimpleOption.startButtonBuilder("hide_blocks", (screen, option) -> {
            for (ItemOption o : itemOptions) {
                // Block detection uses the item class, so unlike the tag buttons it works with no
                // level loaded.
                if (o.item instanceof BlockItem) {
                    o.option.requestSet(true);
                }
            }
        })
						.withDescription(SimpleContent.NONE)
						.build(ItemDithering.MOD_ID);

		// Tag-based buttons only work while a level is loaded
		boolean hasLevel = Minecraft.getInstance().level != null;

		// Availability is fixed when the screen is built; loading a level while it is open does
		// not enable these.
		hideTools.setAvailable(hasLevel);
		hideFoods.setAvailable(hasLevel);

		// Covers exactly the items the blocks button skips, so together the two touch every item.
		ButtonOption hideItemsButton = SimpleOption.startButtonBuilder("hide_items", (screen, option) -> {
            for (ItemOption o : itemOptions) {
                if (!(o.item instanceof BlockItem)) {
                    o.option.requestSet(true);
                }
            }
        })
						.withDescription(SimpleContent.NONE)
						.build(ItemDithering.MOD_ID);

		simpleCategory.options(hideAll);
		simpleCategory.options(hideTools);
		simpleCategory.options(hideFoods);
		simpleCategory.options(hideBlocks);
		simpleCategory.options(hideItemsButton);
		// An empty label separates the bulk buttons from the per-item switches.
		simpleCategory.options(LabelOption.create(Component.literal("")));

		for (ItemOption itemOption : itemOptions) {
			simpleCategory.options(itemOption.option);
		}

		return simpleCategory;
	}

	/**
	 * The default is whether the fresh config hides this id; the getter and setter test and change
	 * the set from config.getHideItems(), where adding an id already present or removing one
	 * absent changes nothing.
	 */
	private static Option<Boolean> createItemOption(HashSet<Identifier> defHideItems, HashSet<Identifier> hideItems, Identifier id, Component name) {
		return SimpleOptionExtension.withController(SimpleOption.startBuilder("hide_item")
										.withBinding(
												defHideItems.contains(id),
												() -> hideItems.contains(id),
												hidden -> {
                                                    if (hidden) {
                                                        hideItems.add(id);
                                                    } else {
                                                        hideItems.remove(id);
                                                    }
                                                },
												true))
								.getOptionBuilder()
								.name(ItemDithering.text("modmenu.option.hide_item.name", name))
								.description(OptionDescription.createBuilder()
										.text(ItemDithering.text("modmenu.option.hide_item.description", name))
										.build())
								.build();
	}

	/**
	 * Keeps each option with its item so the buttons can filter by tag or class before requesting
	 * a change.
	 */
	private record ItemOption(Option<Boolean> option, Item item, Identifier id) {
	}
}
