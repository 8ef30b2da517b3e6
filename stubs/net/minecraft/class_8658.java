// Stands in for the game's GuiAtlasManager: sprites and the scaling set for each.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_8658 {
    public final Map<class_1058, class_8690> scalings = new HashMap<>();

    public class_1058 method_18667(class_2960 id) {
        return new class_1058(id);
    }

    public class_8690 method_52714(class_1058 sprite) {
        return scalings.getOrDefault(sprite, new class_8690.class_8693());
    }
}
