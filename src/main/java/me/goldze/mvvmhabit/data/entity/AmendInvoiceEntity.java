package me.goldze.mvvmhabit.data.entity;

/**
 * Answer of an invoice record edit (no field is read).
 */
public class AmendInvoiceEntity {
}
