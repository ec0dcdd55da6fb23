// Stand-in of the host's library (DataFixerUpper): decodes a value from gson JSON, throwing with a message when it is refused.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
	A decode(JsonElement json);

	static Codec<Float> floatRange(float min, float max) {
		return json -> {
			float value = json.getAsFloat();
			if (value < min || value > max) throw new IllegalArgumentException("Value " + value + " outside of range [" + min + ":" + max + "]");
			return value;
		};
	}

	default MapCodec<A> fieldOf(String name) {
		return json -> {
			if (!json.has(name)) throw new IllegalArgumentException("No key " + name + " in " + json);
			return decode(json.get(name));
		};
	}
}
