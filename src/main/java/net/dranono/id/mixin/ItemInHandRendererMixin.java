/*
 * Injected into the vanilla hand-item renderer to turn dithering on only while a listed item is
 * drawn in a hand the config allows. Arm submission sets a per-instance flag from the hand and
 * config, item rendering inside that call reads it to set the library's marker and refresh the
 * buffer, and each method's tail clears its state so nothing leaks into later draws.
 */
package net.dranono.id.mixin;

import com.llamalad7.mixinextras.sugar.Local;
import com.mojang.blaze3d.vertex.PoseStack;

import net.dranono.dl.thing.RenderingMarker;
import net.dranono.id.config.ItemDitheringConfig;
import net.dranono.id.dithering.DitheringManager;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Debug(export = true)
@Mixin(ItemInHandRenderer.class)
public class ItemInHandRendererMixin {


	/**
	 * True only between the head and tail of submitArmWithItem, and only when the config hides
	 * items in that hand.
	 */
	@SuppressWarnings("UnresolvedMixinReference")
	@Unique
	private boolean ditherHand;

	/**
	 * Item renders outside an arm pass see ditherHand as false and are left untouched.
	 */
	@SuppressWarnings("UnresolvedMixinReference")
	@Inject(method = "renderItem", at = @At("HEAD"))
	private void markItemHead(LivingEntity entity, ItemStack itemStack, ItemDisplayContext itemDisplayContext, PoseStack matrices, SubmitNodeCollector submitNodeCollector, int i, CallbackInfo ci) {
		if (!ItemDitheringConfig.getInstance()
				.isModEnabled()) {
			return;
		}

		if (!ditherHand) {
			return;
		}

		boolean shouldDither = DitheringManager.shouldDither(itemStack.getItem());

		// Set even to false, so an item not in the list never draws with the marker left on.
		RenderingMarker.DITHERING_ENABLED.get().setEnabled(shouldDither);

		if (shouldDither) {
			DitheringManager.updateBuffer();
		}
	}

	@SuppressWarnings("UnresolvedMixinReference")
	@Inject(method = "renderItem", at = @At("TAIL"))
	private void markItemTail(LivingEntity entity, ItemStack itemStack, ItemDisplayContext itemDisplayContext, PoseStack matrices, SubmitNodeCollector submitNodeCollector, int i, CallbackInfo ci) {
		// Cleared unconditionally, even when the mod is disabled, so the marker is off for
		// whatever renders next.
		RenderingMarker.DITHERING_ENABLED.get().setEnabled(false);
	}

	@SuppressWarnings("UnresolvedMixinReference")
	@Inject(method = "submitArmWithItem", at = @At("HEAD"))
	private void markArmHead(CallbackInfo ci, @Local(argsOnly = true) InteractionHand hand) {
		// When disabled the flag keeps the false that the last tail left, so no item in this arm
		// pass dithers.
		if (!ItemDitheringConfig.getInstance()
				.isModEnabled()) {
			return;
		}
		
		ItemDitheringConfig config = ItemDitheringConfig.getInstance();
		if (hand == InteractionHand.MAIN_HAND) {
			this.ditherHand = config.isHideInMainHand();
		}

		if (hand == InteractionHand.OFF_HAND) {
			this.ditherHand = config.isHideInOffHand();
		}
	}

	@SuppressWarnings("UnresolvedMixinReference")
	@Inject(method = "submitArmWithItem", at = @At("TAIL"))
	private void markArmTail(CallbackInfo ci) {
		this.ditherHand = false;
	}
}
