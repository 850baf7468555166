package drr.regulation.common;

/**
 * @version 6.0.0-dev.17
 */
public enum PriceNotationEnum {

	/** Monetary amount */
	MONE,
	/** Percentage */
	PERC,
	/** Decimal */
	DECI,
	/** Basis points */
	BAPO
}
