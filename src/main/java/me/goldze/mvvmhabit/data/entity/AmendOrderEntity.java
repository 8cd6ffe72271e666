package me.goldze.mvvmhabit.data.entity;

/**
 * Body of an order edit request (no field is set by the app).
 */
public class AmendOrderEntity {
}
