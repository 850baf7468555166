/*
 * Supplies the metadata for MASTransactionReport, whose dataRules builds one validator per MAS
 * data rule through the given factory, so validating a report through its metadata runs all ten
 * rules in the listed order. The factory decides which class each rule resolves to, so an injector
 * binding can replace a rule, for example with its NoOp variant.
 */
package drr.regulation.mas.rewrite.trade.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.validation.Validator;
import com.rosetta.model.lib.validation.ValidatorFactory;

import drr.regulation.mas.rewrite.trade.MASTransactionReport;
import drr.regulation.mas.rewrite.trade.validation.datarule.*;

import java.util.Arrays;
import java.util.List;

/**
 * Registers the MAS data rules, so that validating a report through its type runs every one.
 */
public class MASTransactionReportMeta extends BasicRosettaMetaData<MASTransactionReport> {

	@Override
	public List<Validator<? super MASTransactionReport>> dataRules(ValidatorFactory factory) {
		// The list has a fixed size, and its order is the order in which failures come back.
		// Adding or removing a rule changes the count of ten that the whole-report test expects.
		return Arrays.asList(
			factory.<MASTransactionReport>create(MASTransactionReportDTCCMASBR000101.class),
			factory.<MASTransactionReport>create(MASTransactionReportDTCCMASBR0001a01.class),
			factory.<MASTransactionReport>create(MASTransactionReportDTCCMASBR000201.class),
			factory.<MASTransactionReport>create(MASTransactionReportDTCCMASBR000501.class),
			factory.<MASTransactionReport>create(MASTransactionReportDTCCMASBR000601.class),
			factory.<MASTransactionReport>create(MASTransactionReportDTCCMASBR001503.class),
			factory.<MASTransactionReport>create(MASTransactionReportDTCCMASBR001504.class),
			factory.<MASTransactionReport>create(MASTransactionReportDTCCMASBR010103.class),
			factory.<MASTransactionReport>create(MASTransactionReportDTCCMASBR010501.class),
			factory.<MASTransactionReport>create(MASTransactionReportDTCCMASBR011101.class)
		);
	}
}
