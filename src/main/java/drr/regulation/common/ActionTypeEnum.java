/*
 * Action-type codes as bare constants; the validations test a report's value against four of them.
 */
package drr.regulation.common;

/**
 * The action type of a transaction report. The data rules apply to NEWT, MODI, CORR and REVI.
 *
 * @version 6.0.0-dev.17
 */
public enum ActionTypeEnum {

	NEWT,
	MODI,
	CORR,
	TERM,
	EROR,
	REVI,
	VALU,
	POSC,
	PRTO
}
