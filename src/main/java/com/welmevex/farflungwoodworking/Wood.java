/*
 * Pairs each of 22 wood types with a lowercase id, a display name, a map color and a namespace
 * string. Every constant uses the same namespace. Several share a MapColor: ZEBRAWOOD and ASH are
 * both SAND, and CORK_OAK, BEECH and ALDER are all TERRACOTTA_ORANGE. So only id and display tell
 * the constants apart.
 */
package com.welmevex.farflungwoodworking;

import net.minecraft.world.level.material.MapColor;

public enum Wood {
    PURPLEHEART("purpleheart", "Purpleheart", MapColor.COLOR_PURPLE, "farflungforests"),
    BLOODWOOD("bloodwood", "Bloodwood", MapColor.COLOR_RED, "farflungforests"),
    ZEBRAWOOD("zebrawood", "Zebrawood", MapColor.SAND, "farflungforests"),
    PADAUK("padauk", "Padauk", MapColor.COLOR_ORANGE, "farflungforests"),

    TEAK("teak", "Teak", MapColor.TERRACOTTA_YELLOW, "farflungforests"),
    WALNUT("walnut", "Walnut", MapColor.COLOR_BROWN, "farflungforests"),
    ELM("elm", "Elm", MapColor.TERRACOTTA_BROWN, "farflungforests"),
    CORK_OAK("cork_oak", "Cork Oak", MapColor.TERRACOTTA_ORANGE, "farflungforests"),
    YEW("yew", "Yew", MapColor.TERRACOTTA_RED, "farflungforests"),
    HORNBEAM("hornbeam", "Hornbeam", MapColor.TERRACOTTA_WHITE, "farflungforests"),

    ROWAN("rowan", "Rowan", MapColor.TERRACOTTA_PINK, "farflungforests"),
    BEECH("beech", "Beech", MapColor.TERRACOTTA_ORANGE, "farflungforests"),
    ASH("ash", "Ash", MapColor.SAND, "farflungforests"),
    LINDEN("linden", "Linden", MapColor.COLOR_YELLOW, "farflungforests"),
    GINKGO("ginkgo", "Ginkgo", MapColor.GOLD, "farflungforests"),
    CAMPHOR("camphor", "Camphor", MapColor.COLOR_ORANGE, "farflungforests"),

    KAURI("kauri", "Kauri", MapColor.TERRACOTTA_YELLOW, "farflungforests"),
    RIMU("rimu", "Rimu", MapColor.CRIMSON_STEM, "farflungforests"),
    LIGNUM_VITAE("lignum_vitae", "Lignum Vitae", MapColor.COLOR_GREEN, "farflungforests"),
    TAMARIND("tamarind", "Tamarind", MapColor.DIRT, "farflungforests"),
    ALDER("alder", "Alder", MapColor.TERRACOTTA_ORANGE, "farflungforests"),
    SWEETGUM("sweetgum", "Sweetgum", MapColor.COLOR_PINK, "farflungforests");

    /**
     * Lowercase, underscore-separated form of the name; distinct for each constant.
     */
    public final String id;
    /**
     * Human-readable name with spaces and capitals; e.g. CORK_OAK shows as Cork Oak.
     */
    public final String display;
    /**
     * Color the wood uses on maps; not unique per wood.
     */
    public final MapColor color;
    /**
     * Namespace string, identical for every constant.
     */
    public final String namespace;

    Wood(String id, String display, MapColor color, String namespace) {
        this.id = id;
        this.display = display;
        this.color = color;
        this.namespace = namespace;
    }

    public boolean has(String kind) {
        return true;
    }
}
