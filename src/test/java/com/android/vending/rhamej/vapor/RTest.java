/*
 * Robolectric tests that check each generated resource constant maps to the resource named after
 * it and that the resource loads, plus two color values and the error for an id expected to be
 * absent.
 */
package com.android.vending.rhamej.vapor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import android.graphics.Color;
import java.lang.reflect.Field;
import java.util.function.IntConsumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    /**
     * JUnit builds a new instance for each test, so each test reads this field from the
     * Robolectric application's resources.
     */
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /** Each field of the R class resolves to the resource of its name, and loads. */
    private void assertResolves(Class<?> type, IntConsumer load) throws IllegalAccessException {
        for (Field field : type.getFields()) {
            // The R member classes hold static int fields, so the value is read with a null
            // receiver.
            int id = field.getInt(null);
            // For example, R.color.black must resolve to the package name followed by
            // ":color/black".
            assertEquals(R.class.getPackage().getName() + ":" + type.getSimpleName() + "/" + field.getName(),
                    resources.getResourceName(id));
            // The loader fails the test by throwing if the id has the wrong type or cannot be
            // loaded.
            load.accept(id);
        }
    }

    @Test
    public void colorsResolve() throws IllegalAccessException {
        assertResolves(R.color.class, id -> resources.getColor(id, null));
        assertEquals(Color.BLACK, resources.getColor(R.color.black, null));
        assertEquals(Color.WHITE, resources.getColor(R.color.play_white, null));
    }

    @Test
    public void dimensResolve() throws IllegalAccessException {
        assertResolves(R.dimen.class, resources::getDimension);
    }

    @Test
    public void drawablesResolve() throws IllegalAccessException {
        assertResolves(R.drawable.class, id -> assertNotNull(resources.getDrawable(id, null)));
    }

    @Test
    public void idOutsideRIsNotFound() {
        // getColor throws NotFoundException for this id, and the test expects exactly that
        // exception.
        assertThrows(Resources.NotFoundException.class, () -> resources.getColor(0x7f030000, null));
    }
}
