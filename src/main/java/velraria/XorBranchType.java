package velraria;

/**
 * The branch of an XOR decision. The ordinals are the values stored by UXorBranch and the indexes
 * of the names given by UXorBranch.getXorBranchTypeNames().
 */
public enum XorBranchType {

    True, False;

}
