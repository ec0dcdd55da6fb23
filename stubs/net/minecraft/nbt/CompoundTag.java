// Stand-in of the host (Minecraft): a named-value tag; a missing or other-typed value reads as 0, "" or false.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
		return copy;
	}

	public void put(String key, CompoundTag tag) {
		values.put(key, tag);
	}

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public void putLong(String key, long value) {
		values.put(key, value);
	}

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}

	public void putUUID(String key, UUID value) {
		values.put(key, value);
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	/**
	 * Reads only values put by putInt; Minecraft converts any stored number, so putLong 5 reads 5
	 * there but 0 here.
	 */
	public int getInt(String key) {
		return values.get(key) instanceof Integer value ? value : 0;
	}

	public long getLong(String key) {
		return values.get(key) instanceof Long value ? value : 0L;
	}

	public double getDouble(String key) {
		return values.get(key) instanceof Double value ? value : 0.0D;
	}

	public String getString(String key) {
		return values.get(key) instanceof String value ? value : "";
	}

	public boolean getBoolean(String key) {
		return values.get(key) instanceof Boolean value && value;
	}

	public boolean hasUUID(String key) {
		return values.get(key) instanceof UUID;
	}

	/**
	 * A missing key gives null here; Minecraft throws.
	 */
	public UUID getUUID(String key) {
		return (UUID) values.get(key);
	}
}
