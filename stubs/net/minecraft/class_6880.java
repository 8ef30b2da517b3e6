// Stands in for the game's RegistryEntry: its id as text.
package net.minecraft;

public record class_6880(String method_55840) {
}
