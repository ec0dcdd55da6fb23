// Stand-in of the host's library (DataFixerUpper): the fields of a record codec gathered so far.
package com.mojang.datafixers;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.BiFunction;

public final class Products {
	public record P1<O, F1>(MapCodec<F1> first) {
		public <F2> P2<O, F1, F2> and(RecordCodecBuilder<O, F2> second) {
			return new P2<>(first, second.field);
		}
	}

	public record P2<O, F1, F2>(MapCodec<F1> first, MapCodec<F2> second) {
		public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, BiFunction<F1, F2, O> constructor) {
			return new RecordCodecBuilder<>(json -> constructor.apply(first.decode(json), second.decode(json)));
		}
	}
}
