/*
 * Uses reflection to check every field of each nested class of R: the id's top byte must be 0x7f,
 * its second byte is shared by the whole class and by no other class, and no id appears twice.
 */
package com.fentetec.userapp;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void eachClassHasItsOwnTypeByteAndNoIdRepeats() throws Exception {
        Map<Integer, String> typeOwner = new HashMap<>();
        Map<String, Integer> typeByteOf = new HashMap<>();
        Map<Integer, String> idOwner = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // For 0x7f020003, the type byte is 0x02.
                int typeByte = (id >>> 16) & 0xff;
                String owner = typeOwner.computeIfAbsent(typeByte, k -> type.getSimpleName());
                assertEquals(name + " has the type byte of " + owner, type.getSimpleName(), owner);
                assertEquals(name + " leaves its class's type byte",
                        typeByteOf.computeIfAbsent(type.getSimpleName(), k -> typeByte), (Integer) typeByte);
                // put returns the name that already held this id, so any non-null value flags a
                // repeat.
                assertEquals(name + " repeats an id", null, idOwner.put(id, name));
            }
        }
    }
}
