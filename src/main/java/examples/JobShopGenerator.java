/*
 * Declares an empty public class with no members or behaviour.
 */
package examples;

public class JobShopGenerator
{

}
