package me.goldze.mvvmhabit.binding.command;

/**
 * An action without arguments, run when a bound view is used (for example clicked).
 */
public interface BindingAction {
    void call();
}
