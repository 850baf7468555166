/*
 * Supplies ASICTransactionReport's metadata, overriding only the list of data-rule validators and
 * leaving everything else to BasicRosettaMetaData.
 */
package drr.regulation.asic.rewrite.trade.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;
import com.rosetta.model.lib.validation.ValidatorFactory;

import drr.regulation.asic.rewrite.trade.ASICTransactionReport;
import drr.regulation.asic.rewrite.trade.validation.datarule.*;

import java.util.Arrays;
import java.util.List;

/**
 * Registers the ASIC data rules, so that validating a report through its type runs every one.
 */
public class ASICTransactionReportMeta extends BasicRosettaMetaData<ASICTransactionReport> {

	@Override
	public List<Validator<? super ASICTransactionReport>> dataRules(ValidatorFactory factory) {
		// The supplied factory turns each rule class into a validator, in the order listed.
		// Arrays.asList gives a fixed-size list, so callers cannot add or remove rules from it.
		// Adding a rule means adding its class here.
		return Arrays.asList(
			factory.<ASICTransactionReport>create(ASICTransactionReportDTCCASICBR106701.class),
			factory.<ASICTransactionReport>create(ASICTransactionReportDTCCASICBR106801.class),
			factory.<ASICTransactionReport>create(ASICTransactionReportDTCCASICBR108002.class),
			factory.<ASICTransactionReport>create(ASICTransactionReportDTCCASICBR108101.class),
			factory.<ASICTransactionReport>create(ASICTransactionReportDTCCASICBR108201.class),
			factory.<ASICTransactionReport>create(ASICTransactionReportDTCCASICBR108401.class)
		);
	}
}
