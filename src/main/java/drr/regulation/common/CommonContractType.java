/*
 * Contract-type codes a report can carry, as bare constants.
 */
package drr.regulation.common;

/**
 * @version 6.0.0-dev.17
 */
public enum CommonContractType {

	CFDS,
	FRAS,
	FUTR,
	FORW,
	OPTN,
	SPDB,
	SWAP,
	SWPT,
	OTHR
}
