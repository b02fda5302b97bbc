package velraria;

/**
 * FunctionType indicates the kind of function an entity computes.
 *
 */
public enum FunctionType {

    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal() and
     * values().
     */
    Function, Delay, Process;

}
