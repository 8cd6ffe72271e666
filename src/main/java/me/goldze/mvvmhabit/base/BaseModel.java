package me.goldze.mvvmhabit.base;

/**
 * Base of the data layer that a view model works with. It holds nothing itself; repositories such
 * as AuthRepository extend it.
 */
public class BaseModel {

    public BaseModel() {
    }
}
