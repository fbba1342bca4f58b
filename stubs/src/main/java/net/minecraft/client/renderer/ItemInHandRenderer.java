package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import host.Mixins;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

// Stands in for the game's first-person hand renderer: each arm submits the draw of the stack that it holds.
public class ItemInHandRenderer {
	public void submitArmWithItem(LivingEntity entity, InteractionHand hand, ItemStack stack, PoseStack poseStack, SubmitNodeCollector collector, int light) {
		Mixins.inject(this, "submitArmWithItem", "HEAD", entity, hand, stack, poseStack, collector, light);
		// The game picks the side from the player's main arm and also draws the arm; here the main
		// hand is always the right.
		ItemDisplayContext context = hand == InteractionHand.MAIN_HAND ? ItemDisplayContext.FIRST_PERSON_RIGHT_HAND : ItemDisplayContext.FIRST_PERSON_LEFT_HAND;
		renderItem(entity, stack, context, poseStack, collector, light);
		Mixins.inject(this, "submitArmWithItem", "TAIL", entity, hand, stack, poseStack, collector, light);
	}

	public void renderItem(LivingEntity entity, ItemStack stack, ItemDisplayContext context, PoseStack poseStack, SubmitNodeCollector collector, int light) {
		Mixins.inject(this, "renderItem", "HEAD", entity, stack, context, poseStack, collector, light);
		collector.submitItem(stack, context);
		Mixins.inject(this, "renderItem", "TAIL", entity, stack, context, poseStack, collector, light);
	}
}
