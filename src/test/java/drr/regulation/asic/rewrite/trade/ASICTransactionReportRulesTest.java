/*
 * Tests the ASIC data rules one at a time and as the full registered set. Each rule case pairs a
 * change that makes a NEWT report fail with a later change that makes it pass. The parameterized
 * test checks that the failure carries the rule's name and a reason, that the same content passes
 * when the action type is TERM or absent, and that it passes again once mended. The basket cases
 * pin the counting and skip conditions directly, and a final test loads an example report and
 * checks which registered rules fail.
 */
package drr.regulation.asic.rewrite.trade;

import cdm.base.staticdata.asset.common.ProductIdTypeEnum;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.regnosys.rosetta.common.serialisation.RosettaObjectMapper;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;
import com.rosetta.model.lib.validation.ValidatorFactory;

import drr.regulation.asic.rewrite.trade.ASICTransactionReport.ASICTransactionReportBuilder;
import drr.regulation.asic.rewrite.trade.validation.datarule.*;
import drr.regulation.common.ActionTypeEnum;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import static java.math.BigDecimal.ONE;
import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.params.provider.Arguments.arguments;

@SuppressWarnings("deprecation")
class ASICTransactionReportRulesTest {

	/**
	 * One default injector serves every case, so each rule class is resolved without any custom
	 * bindings.
	 */
	private static final Injector INJECTOR = Guice.createInjector();

	/**
	 * The starting report carries only action type NEWT. The tested rules treat NEWT as in scope,
	 * because moving the same content to TERM or to no action type makes every breaking case pass.
	 */
	private static ASICTransactionReportBuilder valid() {
		return ASICTransactionReport.builder().setActionType(ActionTypeEnum.NEWT);
	}

	private static BasketConstituentsReport constituent(String identifier, ProductIdTypeEnum source) {
		return BasketConstituentsReport.builder().setIdentifier(identifier).setSource(source).build();
	}

	private static Basket basket(BasketConstituentsReport... constituents) {
		return Basket.builder().setBasketConstituents(List.of(constituents)).build();
	}

	private static ASICCustomBasket customBasket(String customBasketID, String basketStructurerID) {
		return ASICCustomBasket.builder().setCustomBasketID(customBasketID).setBasketStructurerID(basketStructurerID).build();
	}

	/**
	 * The report is rebuilt on every call, so changes made to the builder after an earlier
	 * validation show up in the next one.
	 */
	private static ValidationResult<ASICTransactionReport> validate(Class<? extends Validator<ASICTransactionReport>> rule, ASICTransactionReportBuilder report) {
		return INJECTOR.getInstance(rule).validate(RosettaPath.valueOf("ASICTransactionReport"), report.build());
	}

	/**
	 * The mend consumer runs on the builder that is already broken, not on a fresh one, so it only
	 * has to supply what is missing.
	 */
	private static Arguments rule(Class<? extends Validator<ASICTransactionReport>> rule, String name, Consumer<ASICTransactionReportBuilder> breaking, Consumer<ASICTransactionReportBuilder> mend) {
		return arguments(rule, name, breaking, mend);
	}

	/**
	 * Example: for BR108101 the breaking report has a custom basket ID and a single ISIN
	 * constituent, and adding a second constituent mends it. For BR108002, type B with only a
	 * structurer ID fails, and that case is mended by a basket that still has no custom basket ID.
	 */
	static Stream<Arguments> rules() {
		return Stream.of(
			rule(ASICTransactionReportDTCCASICBR106701.class, ASICTransactionReportDTCCASICBR106701.NAME, r -> r.setFixedRateLeg2(ONE), r -> r.setDayCountConventionLeg2("A004")),
			rule(ASICTransactionReportDTCCASICBR106801.class, ASICTransactionReportDTCCASICBR106801.NAME, r -> r.setFixedRateLeg1(ONE), r -> r.setPaymentFrequencyPeriodLeg1("MNTH")),
			rule(ASICTransactionReportDTCCASICBR108002.class, ASICTransactionReportDTCCASICBR108002.NAME, r -> r.setUnderlyingIdentificationType("B"), r -> r.setCustomBasketCode(customBasket(null, "S1"))),
			rule(ASICTransactionReportDTCCASICBR108101.class, ASICTransactionReportDTCCASICBR108101.NAME, r -> r.setCustomBasketCode(customBasket("CB1", null)).setBasket(basket(constituent("I1", ProductIdTypeEnum.ISIN))), r -> r.getBasket().addBasketConstituents(constituent("I2", ProductIdTypeEnum.ISIN))),
			rule(ASICTransactionReportDTCCASICBR108201.class, ASICTransactionReportDTCCASICBR108201.NAME, r -> r.setBasket(basket(constituent("I1", ProductIdTypeEnum.ISIN), constituent("I2", null))), r -> r.getBasket().getBasketConstituents().get(1).setSource(ProductIdTypeEnum.CUSIP)),
			rule(ASICTransactionReportDTCCASICBR108401.class, ASICTransactionReportDTCCASICBR108401.NAME, r -> r.setUnderlyingIdentification("U1"), r -> r.setUnderlyingIdentificationType("I")));
	}

	@ParameterizedTest
	@MethodSource("rules")
	void ruleFailsABreakingReportAndPassesItMendedOrOutOfScope(Class<? extends Validator<ASICTransactionReport>> rule, String name, Consumer<ASICTransactionReportBuilder> breaking, Consumer<ASICTransactionReportBuilder> mend) {
		ASICTransactionReportBuilder report = valid();
		// The report is broken before the first validation, so the name and reason asserted below
		// come from this rule's own failure.
		breaking.accept(report);
		ValidationResult<ASICTransactionReport> failure = validate(rule, report);
		assertFalse(failure.isSuccess());
		assertEquals(name, failure.getName());
		assertTrue(failure.getFailureReason().isPresent());

		// The copies are made through build and toBuilder, so the report itself keeps NEWT for the
		// mend step.
		assertTrue(validate(rule, report.build().toBuilder().setActionType(ActionTypeEnum.TERM)).isSuccess());
		assertTrue(validate(rule, report.build().toBuilder().setActionType(null)).isSuccess());

		// The mend is applied to the same builder in place, after the out-of-scope checks, which
		// worked on copies.
		mend.accept(report);
		assertTrue(validate(rule, report).isSuccess());
	}

	/**
	 * Each case gives a rule, a report and whether it must pass. BR108101 fails a custom basket ID
	 * with no basket at all, and also with two constituents that each lack either an identifier or
	 * a source. BR108101 skips a basket with no custom basket ID. BR108201 passes a single
	 * constituent that has a source. BR108002 passes type B once a custom basket ID is set.
	 */
	static Stream<Arguments> baskets() {
		return Stream.of(
			arguments(ASICTransactionReportDTCCASICBR108101.class, valid().setCustomBasketCode(customBasket("CB1", null)), false),
			arguments(ASICTransactionReportDTCCASICBR108101.class, valid().setCustomBasketCode(customBasket("CB1", null)).setBasket(basket(constituent("I1", null), constituent(null, ProductIdTypeEnum.ISIN))), false),
			arguments(ASICTransactionReportDTCCASICBR108101.class, valid().setBasket(basket(constituent("I1", null))), true),
			arguments(ASICTransactionReportDTCCASICBR108201.class, valid().setBasket(basket(constituent("I1", ProductIdTypeEnum.ISIN))), true),
			arguments(ASICTransactionReportDTCCASICBR108002.class, valid().setUnderlyingIdentificationType("B").setCustomBasketCode(customBasket("CB1", null)), true));
	}

	@ParameterizedTest
	@MethodSource("baskets")
	void basketRulesCountAndSkipAsDefined(Class<? extends Validator<ASICTransactionReport>> rule, ASICTransactionReportBuilder report, boolean passes) {
		assertEquals(passes, validate(rule, report).isSuccess());
	}

	/**
	 * The example JSON is read relative to the working directory. The rules come from the type's
	 * metadata with a default factory, exactly six are expected, and only BR106701 and BR108201
	 * may fail, in registration order.
	 */
	@Test
	void wholeReportRunsEveryRegisteredRule() throws Exception {
		ASICTransactionReport report = RosettaObjectMapper.getNewRosettaObjectMapper().readValue(new File("example/asic-report.json"), ASICTransactionReport.class);
		List<Validator<? super ASICTransactionReport>> rules = ASICTransactionReport.metaData.dataRules(INJECTOR.getInstance(ValidatorFactory.Default.class));
		assertEquals(6, rules.size());
		assertEquals(List.of(ASICTransactionReportDTCCASICBR106701.NAME, ASICTransactionReportDTCCASICBR108201.NAME),
				rules.stream().map(v -> v.validate(RosettaPath.valueOf("ASICTransactionReport"), report)).filter(r -> !r.isSuccess()).map(ValidationResult::getName).toList());
	}
}
