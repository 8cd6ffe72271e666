package me.goldze.mvvmhabit.data.entity;

/**
 * Answer of the price request in its first form (not used by the app).
 */
public class PriceEntity {
}
