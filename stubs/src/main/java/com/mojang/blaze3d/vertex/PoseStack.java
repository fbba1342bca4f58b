package com.mojang.blaze3d.vertex;

// Stands in for the game's matrix stack; nothing here transforms.
public class PoseStack {
}
