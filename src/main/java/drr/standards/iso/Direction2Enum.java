/*
 * Declares the two-value direction code, MAKE or TAKE, that reports set per leg as Direction2.
 */
package drr.standards.iso;

/**
 * @version 6.0.0-dev.17
 */
public enum Direction2Enum {

	MAKE,
	TAKE
}
