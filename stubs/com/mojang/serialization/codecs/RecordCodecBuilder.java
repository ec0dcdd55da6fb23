// Stand-in of the host's library (DataFixerUpper): builds a MapCodec of a record from the codecs of its fields.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
	public final MapCodec<F> field;

	public RecordCodecBuilder(MapCodec<F> field) {
		this.field = field;
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		return builder.apply(new Instance<>()).field;
	}

	public static final class Instance<O> {
		public <F1> Products.P1<O, F1> group(RecordCodecBuilder<O, F1> first) {
			return new Products.P1<>(first.field);
		}
	}
}
