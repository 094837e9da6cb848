/*
 * Reads every static int field of each class nested in R by reflection and checks that the top
 * byte is 0x7f, that each nested class uses one shared second byte, that no two classes share it,
 * and that no id repeats.
 */
package com.ralnerex.science12811;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowTheTableRule() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<>();
        Map<Integer, String> idOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // Bits 16–23, e.g. 0x7f030001 gives 0x03.
                int idType = (id >> 16) & 0xff;
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte == null) {
                    typeByte = idType;
                    // Map.put returns the earlier owner, so null means this byte was unused.
                    assertNull(name, typeOwners.put(typeByte, name));
                }
                assertEquals(name, (int) typeByte, idType);
                assertNull(name, idOwners.put(id, name));
            }
        }
    }
}
