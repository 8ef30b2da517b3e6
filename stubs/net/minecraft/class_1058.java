// Stands in for the game's Sprite: the sprite of an Identifier.
package net.minecraft;

public record class_1058(class_2960 id) {
}
