package velraria;

/**
 * A branch of an XOR decision: its type, as an XorBranchType ordinal, and its probability, as a
 * fraction between 0 and 1.
 */
public class UXorBranch {

    private double probability;
    private int xorBranchType;

    /**
     * Display names of the branch types, in XorBranchType order.
     */
    public static String[] getXorBranchTypeNames() {
        return new String[]{"Verdadeiro", "Falso"};
    }

    public double getProbability() {
        return probability;
    }

    public void setProbability(double probability) {
        this.probability = probability;
    }

    public int getXorBranchType() {
        return xorBranchType;
    }

    public void setXorBranchType(int xorBranchType) {
        this.xorBranchType = xorBranchType;
    }
}
