package me.goldze.mvvmhabit.binding.command;

/**
 * Wraps the action a layout binds to a view. T names what the command is bound to (usually View);
 * the action itself takes no argument.
 */
public class BindingCommand<T> {

    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    /**
     * Runs the action; a command built without one does nothing.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
