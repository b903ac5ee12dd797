/*
 * Checks that SolroVikRegistry.getClasses appends to a given list without clearing it: it adds 109
 * classes from LiquidBracketHandler to ITweaker, and a second call appends the same run again.
 */
package solrovik.mc1710;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import solrovik.mc1710.brackets.LiquidBracketHandler;
import solrovik.runtime.ITweaker;

class SolroVikRegistryTest {
    @Test
    void appendsEveryClassInOrderOnEachCall() {
        List<Class<?>> classes = new ArrayList<>();
        classes.add(String.class);
        SolroVikRegistry.getClasses(classes);
        // Subtract the String seeded beforehand, so count is only what getClasses added.
        int count = classes.size() - 1;
        assertEquals(109, count);
        assertSame(String.class, classes.get(0));
        assertSame(LiquidBracketHandler.class, classes.get(1));
        assertSame(ITweaker.class, classes.get(count));
        SolroVikRegistry.getClasses(classes);
        // Example: after two calls the list holds 1 + 2 × 109 = 219 entries.
        assertEquals(1 + 2 * count, classes.size());
        assertEquals(classes.subList(1, 1 + count), classes.subList(1 + count, classes.size()));
    }
}
