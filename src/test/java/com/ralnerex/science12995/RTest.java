/*
 * Reads every public int field of each class nested in R and fails when two fields share a value
 * or a field's top 16 bits differ from its class's first field.
 */
package com.ralnerex.science12995;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreUniqueAndStayInTheirTypesRange() throws Exception {
        Map<Integer, String> seen = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // The unsigned shift keeps only the top 16 bits, so 0x7f020001 gives 0x7f02.
            int range = type.getFields()[0].getInt(null) >>> 16;
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                // put returns the name already stored for a repeated id, which turns a collision
                // into a failure.
                assertNull(name + " shares its id", seen.put(id, name));
                assertEquals(name + " leaves its type's range", range, id >>> 16);
            }
        }
    }
}
