// DataFixerUpper stand-in: nothing here encodes or decodes the mod's block codecs, so it holds nothing.
package com.mojang.serialization;

public abstract class MapCodec<A> {
}
