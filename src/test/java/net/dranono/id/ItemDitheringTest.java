/*
 * Exercises the mod's client setup, config file and config screen against stubbed game and library
 * classes, then checks which first-person draws come out dithered. The tests share one config file
 * and some static state: load rewrites the file and reloads the config singleton, and
 * DitheringManager keeps its item set from one test to the next. Screen edits stay pending until
 * save() applies them to the config and the item set and writes the file.
 */
package net.dranono.id;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.isxander.yacl3.api.ButtonOption;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YACLScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import lombok.SneakyThrows;

import net.dranono.dl.api.DitheringLibAPI;
import net.dranono.dl.dithering.DitheringData;
import net.dranono.dl.thing.RenderingMarker;
import net.dranono.id.config.ItemDitheringConfig;
import net.dranono.id.dithering.DitheringManager;
import net.dranono.id.entrypoint.ClientEntrypoint;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.junit.jupiter.api.Test;

class ItemDitheringTest {
	static final Path FILE = Path.of("config/item_dithering.json5");

	static {
		Language.load("minecraft");
		Language.load("item_dithering");
	}

	/**
	 * Replaces the file with the given text and returns the reloaded config; I/O errors propagate
	 * unchecked through SneakyThrows.
	 */
	@SneakyThrows
	static ItemDitheringConfig load(String json) {
		Files.createDirectories(FILE.getParent());
		Files.writeString(FILE, json);
		return ItemDitheringConfig.reload();
	}

	/**
	 * An id without a namespace, such as "torch", parses into the minecraft namespace; an id the
	 * registry lacks throws.
	 */
	static Item item(String id) {
		return BuiltInRegistries.ITEM.get(Identifier.parse(id)).orElseThrow().value();
	}

	/**
	 * Each call builds a fresh screen on a new container, so its options start from the config as
	 * it is now.
	 */
	static YACLScreen screen() {
		ModContainer container = new ModContainer();
		new ClientEntrypoint(container);
		return (YACLScreen) container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null);
	}

	static List<Option<?>> options(YACLScreen screen, int category, int group) {
		return screen.getCategories().get(category).groups().get(group).options();
	}

	static void press(YACLScreen screen, int button) {
		((ButtonOption) options(screen, 1, 0).get(button)).press(screen);
	}

	/**
	 * Only options whose pending value is Boolean.TRUE count, so buttons and unchecked toggles
	 * drop out; names come back in screen order.
	 */
	static List<String> hidden(YACLScreen screen) {
		return options(screen, 1, 0).stream().filter(o -> Boolean.TRUE.equals(o.pendingValue())).map(o -> o.name().getString()).toList();
	}

	@Test
	void clientLoadReadsTheItemsToDitherAndRegisters() {
		// The unknown third id must not break loading, and "apple" without a namespace must still
		// match.
		load("{hide_items: ['minecraft:torch', 'apple', 'minecraft:nope']}");
		ModContainer container = new ModContainer();
		new ClientEntrypoint(container);
		assertTrue(DitheringManager.shouldDither(item("torch")) && DitheringManager.shouldDither(item("apple")));
		assertFalse(DitheringManager.shouldDither(item("stone")));
		assertEquals(Set.of(Identifier.parse("core/entity"), Identifier.parse("core/item")), DitheringLibAPI.getInstance().getVanillaTargets());
		assertEquals(Set.of("hand", "hand_water"), DitheringLibAPI.getInstance().getIrisTargets());
		assertTrue(container.getCustomExtension(IConfigScreenFactory.class).isPresent());
	}

	@Test
	void missingKeysTakeDefaultsAndABrokenFileIsLeftAlone() throws Exception {
		// The leading comment and unquoted keys must parse; absent keys take defaults, including
		// those missing inside dithering_data, so progress is 0.5.
		ItemDitheringConfig config = load("// edited\n{mod_enabled: false, dithering_data: {pixel_size: 4}}");
		assertFalse(config.isModEnabled());
		assertTrue(config.isHideInMainHand() && config.isHideInOffHand() && config.getHideItems().isEmpty());
		assertEquals(0.5, config.getDitheringDataConfig().getProgress());
		assertEquals(4, config.getDitheringDataConfig().getPixelSize());
		// An unparsable file gives the defaults and must be left unwritten.
		config = load("{mod_enabled: ");
		assertTrue(config.isModEnabled());
		assertEquals("{mod_enabled: ", Files.readString(FILE));
	}

	@Test
	void screenEditsApplyOnlyWhenSavedAndAreWritten() {
		load("{}");
		YACLScreen screen = screen();
		((Option<Boolean>) options(screen, 0, 1).get(2)).requestSet(false);
		((Option<Double>) options(screen, 0, 2).get(0)).requestSet(0.75);
		((Option<Double>) options(screen, 0, 2).get(1)).requestSet(3.0);
		((Option<Double>) options(screen, 0, 2).get(1)).requestSetDefault();
		// Up to here every edit is only pending: off hand false, progress 0.75, and pixel size 3.0
		// then reset to its default. The button press only marks toggles, so neither the config
		// nor the item set has changed yet.
		press(screen, 0);
		assertTrue(ItemDitheringConfig.getInstance().isHideInOffHand());
		assertFalse(DitheringManager.shouldDither(item("stick")));
		screen.save();
		assertTrue(DitheringManager.shouldDither(item("stick")));
		ItemDitheringConfig read = ItemDitheringConfig.reload();
		assertFalse(read.isHideInOffHand());
		assertEquals(0.75, read.getDitheringDataConfig().getProgress());
		// Pixel size was reset before saving, so the default 1 is written.
		assertEquals(1, read.getDitheringDataConfig().getPixelSize());
		assertEquals(5, read.getHideItems().size());
	}

	@Test
	void blockAndItemButtonsEachHideTheirOwnKind() {
		load("{}");
		YACLScreen screen = screen();
		// Button 3 marks only Stone and Torch; button 4 then brings the count to five.
		press(screen, 3);
		assertEquals(List.of("Hide Stone", "Hide Torch"), hidden(screen));
		press(screen, 4);
		assertEquals(5, hidden(screen).size());
	}

	@Test
	void toolAndFoodButtonsNeedALevel() {
		load("{}");
		YACLScreen screen = screen();
		press(screen, 1);
		press(screen, 2);
		assertEquals(List.of(), hidden(screen));
		// Button availability is fixed when a screen is built: with no level the presses above did
		// nothing, while this screen, built with a level, keeps them usable after level is
		// cleared.
		Minecraft.getInstance().level = new Object();
		screen = screen();
		Minecraft.getInstance().level = null;
		press(screen, 1);
		press(screen, 2);
		assertEquals(List.of("Hide Apple", "Hide Diamond Sword"), hidden(screen));
	}

	static List<SubmitNodeCollector.Draw> draw(String json, String main, String off) {
		DitheringManager.loadItems(load(json));
		SubmitNodeCollector collector = new SubmitNodeCollector();
		ItemInHandRenderer renderer = new ItemInHandRenderer();
		// Draws are collected in call order: 0 is the main-hand arm, 1 the bare renderItem call, 2
		// the off-hand arm.
		renderer.submitArmWithItem(new LivingEntity(), InteractionHand.MAIN_HAND, item(main).getDefaultInstance(), new PoseStack(), collector, 0);
		// The same item drawn by the same renderer outside an arm pass.
		renderer.renderItem(new LivingEntity(), item(main).getDefaultInstance(), ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, new PoseStack(), collector, 0);
		renderer.submitArmWithItem(new LivingEntity(), InteractionHand.OFF_HAND, item(off).getDefaultInstance(), new PoseStack(), collector, 0);
		// The thread's dithering marker must be off again after the arm passes.
		assertFalse(RenderingMarker.DITHERING_ENABLED.get().isEnabled());
		return collector.getDraws();
	}

	@Test
	void listedItemsInHiddenHandsAreDrawnDithered() {
		List<SubmitNodeCollector.Draw> draws = draw("{hide_items: ['stone'], hide_in_off_hand: false, dithering_data: {progress: 0.3, pixel_size: 2}}", "stone", "stone");
		assertTrue(draws.get(0).dithered());
		// Progress arrives as the fixed value and pixel size as pixel size; far, near and minimum
		// value stay 0.
		assertEquals(new DitheringData.Values(0, 0, 0, 0.3f, 2), draws.get(0).data());
		// renderItem outside an arm pass does not dither here, and config excludes the off hand.
		assertFalse(draws.get(1).dithered() || draws.get(2).dithered());
		assertFalse(draw("{hide_items: ['stone']}", "stick", "stick").get(0).dithered());
		assertFalse(draw("{hide_items: ['stone'], mod_enabled: false}", "stone", "stone").get(0).dithered());
	}
}
