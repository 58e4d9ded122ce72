package com.welmevex.farflungwoodworking;

/**
 * Marker for blocks that can be sat on.
 */
public interface Seatable {
}
