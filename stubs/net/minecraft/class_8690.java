// Stands in for the game's GUI sprite scaling: stretch, tile or nine-slice.
package net.minecraft;

public interface class_8690 {
    record class_8693() implements class_8690 {
    }

    record class_8694(int comp_1644, int comp_1645) implements class_8690 {
    }

    record class_8691() implements class_8690 {
    }
}
