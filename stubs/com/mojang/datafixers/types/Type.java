// DataFixerUpper stand-in: the mod builds its block entity types with no data-fixer type.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
