/*
 * Declares an empty public class with no fields or methods.
 */
package kd.sdk.ebg.ebgregion.common;

public class EbgTest {

}
