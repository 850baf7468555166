/*
 * Carries the fields of one MAS transaction report, as an immutable MASTransactionReportImpl built
 * from a mutable MASTransactionReportBuilderImpl. Scalar fields are plain values that may be null.
 * The strike price schedule is the one nested list, held as builders while building and as built
 * StrikePriceScheduleReport objects afterwards. build() snapshots a builder, toBuilder() on a
 * built report copies it into a new builder, and process, prune, hasData and merge let library
 * code walk, trim and combine reports. Counterparty_Validation reads the action type and both
 * counterparties from a report of this type.
 */
package drr.regulation.mas.rewrite.trade;

import com.rosetta.model.lib.RosettaModelObject;
import com.rosetta.model.lib.RosettaModelObjectBuilder;
import com.rosetta.model.lib.annotations.RosettaAttribute;
import com.rosetta.model.lib.annotations.RosettaDataType;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.process.BuilderMerger;
import com.rosetta.model.lib.process.BuilderProcessor;
import com.rosetta.model.lib.process.Processor;

import drr.regulation.common.ActionTypeEnum;
import drr.regulation.common.CommonContractType;
import drr.regulation.mas.rewrite.trade.meta.MASTransactionReportMeta;
import drr.standards.iso.Direction1Enum;
import drr.standards.iso.Direction2Enum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * A transaction report under the MAS regime, holding the fields that its data rules read.
 *
 * @version 6.0.0-dev.17
 */
@RosettaDataType(value="MASTransactionReport", builder=MASTransactionReport.MASTransactionReportBuilderImpl.class, version="6.0.0-dev.17")
public interface MASTransactionReport extends RosettaModelObject {

	/**
	 * One MASTransactionReportMeta shared by every report and builder; metaData() returns this
	 * same instance, so library code finds the type's metadata through any object.
	 */
	MASTransactionReportMeta metaData = new MASTransactionReportMeta();

	/*********************** Getter Methods  ***********************/
	ActionTypeEnum getActionType();
	/**
	 * Counterparty_Validation requires this and counterparty 2 to be present and different for
	 * NEWT, MODI, CORR and REVI reports.
	 */
	String getCounterparty1();
	String getCounterparty2();
	/**
	 * Identifier fields like this one are plain strings with no format check in this type.
	 * ExecutionAgentOfCounterparty1_Validation compares such a value against both counterparties.
	 */
	String getExecutionAgentCounterparty1();
	String getExecutionAgentCounterparty2DTCC();
	String getReportSubmittingEntityID();
	/**
	 * Direction1Enum and the two Direction2Enum values match the argument types of
	 * Direction1_Validation and Direction2Leg1_Validation, which treat null as an absent field.
	 * This type itself does not enforce which of them is filled.
	 */
	Direction1Enum getDirection1();
	Direction2Enum getDirection2Leg1();
	Direction2Enum getDirection2Leg2();
	/**
	 * The underlying identification fields are free-form strings here; no code in this type links
	 * them to each other or checks their contents.
	 */
	String getUnderlyingIdentificationType();
	String getUnderlying();
	String getNameOfTheUnderlyingIndex();
	String getUnderlyingIdOther();
	String getUnderlyingIdOtherSource();
	/**
	 * BigDecimal holds the decimal value exactly, scale included, and its equals compares scale
	 * too, which matters for report equality below.
	 */
	BigDecimal getFixedRateLeg1();
	String getFixedRateDayCountConventionOfLeg1();
	/**
	 * A CommonContractType value such as OPTN or SWAP; like the other enums, it is hashed by class
	 * name.
	 */
	CommonContractType getContractType();
	BigDecimal getStrikePrice();
	/**
	 * The element type is StrikePriceScheduleReport on the built form; the builder interface
	 * narrows it to builders.
	 */
	List<? extends StrikePriceScheduleReport> getStrikePriceSchedule();

	/*********************** Build Methods  ***********************/
	MASTransactionReport build();
	
	/**
	 * On a built report this returns a new builder holding its values; on a builder it returns
	 * that same builder.
	 */
	MASTransactionReport.MASTransactionReportBuilder toBuilder();
	
	/**
	 * Each call returns a new, empty builder, with every scalar field null and an empty schedule
	 * list.
	 */
	static MASTransactionReport.MASTransactionReportBuilder builder() {
		return new MASTransactionReport.MASTransactionReportBuilderImpl();
	}

	/**
	 * Returns the shared static instance, never a per-object copy.
	 */
	default RosettaMetaData<? extends MASTransactionReport> metaData() {
		return metaData;
	}
	
	/**
	 * Both implementations inherit this, so a builder and a built report share one type and can be
	 * equal.
	 */
	default Class<? extends MASTransactionReport> getType() {
		return MASTransactionReport.class;
	}

	/**
	 * Visits every attribute in declaration order, each under its own name as a sub-path of path,
	 * null values included. Scalar fields go to processBasic, while the schedule goes to
	 * processRosetta, which handles nested model objects. A new attribute needs a line here and in
	 * the builder's walk before processors see it.
	 */
	default void process(RosettaPath path, Processor processor) {
		processor.processBasic(path.newSubPath("actionType"), ActionTypeEnum.class, getActionType(), this);
		processor.processBasic(path.newSubPath("counterparty1"), String.class, getCounterparty1(), this);
		processor.processBasic(path.newSubPath("counterparty2"), String.class, getCounterparty2(), this);
		processor.processBasic(path.newSubPath("executionAgentCounterparty1"), String.class, getExecutionAgentCounterparty1(), this);
		processor.processBasic(path.newSubPath("executionAgentCounterparty2DTCC"), String.class, getExecutionAgentCounterparty2DTCC(), this);
		processor.processBasic(path.newSubPath("reportSubmittingEntityID"), String.class, getReportSubmittingEntityID(), this);
		processor.processBasic(path.newSubPath("direction1"), Direction1Enum.class, getDirection1(), this);
		processor.processBasic(path.newSubPath("direction2Leg1"), Direction2Enum.class, getDirection2Leg1(), this);
		processor.processBasic(path.newSubPath("direction2Leg2"), Direction2Enum.class, getDirection2Leg2(), this);
		processor.processBasic(path.newSubPath("underlyingIdentificationType"), String.class, getUnderlyingIdentificationType(), this);
		processor.processBasic(path.newSubPath("underlying"), String.class, getUnderlying(), this);
		processor.processBasic(path.newSubPath("nameOfTheUnderlyingIndex"), String.class, getNameOfTheUnderlyingIndex(), this);
		processor.processBasic(path.newSubPath("underlyingIdOther"), String.class, getUnderlyingIdOther(), this);
		processor.processBasic(path.newSubPath("underlyingIdOtherSource"), String.class, getUnderlyingIdOtherSource(), this);
		processor.processBasic(path.newSubPath("fixedRateLeg1"), BigDecimal.class, getFixedRateLeg1(), this);
		processor.processBasic(path.newSubPath("fixedRateDayCountConventionOfLeg1"), String.class, getFixedRateDayCountConventionOfLeg1(), this);
		processor.processBasic(path.newSubPath("contractType"), CommonContractType.class, getContractType(), this);
		processor.processBasic(path.newSubPath("strikePrice"), BigDecimal.class, getStrikePrice(), this);
		processRosetta(path.newSubPath("strikePriceSchedule"), processor, StrikePriceScheduleReport.class, getStrikePriceSchedule());
	}
	

	/*********************** Builder Interface  ***********************/
	interface MASTransactionReportBuilder extends MASTransactionReport, RosettaModelObjectBuilder {

		/**
		 * Narrows the getter so builder code gets StrikePriceScheduleReportBuilder elements it can
		 * edit in place.
		 */
		List<? extends StrikePriceScheduleReport.StrikePriceScheduleReportBuilder> getStrikePriceSchedule();

		/**
		 * Setters return the builder itself, so several can be chained before build().
		 */
		MASTransactionReportBuilder setActionType(ActionTypeEnum actionType);
		MASTransactionReportBuilder setCounterparty1(String counterparty1);
		MASTransactionReportBuilder setCounterparty2(String counterparty2);
		MASTransactionReportBuilder setExecutionAgentCounterparty1(String executionAgentCounterparty1);
		MASTransactionReportBuilder setExecutionAgentCounterparty2DTCC(String executionAgentCounterparty2DTCC);
		MASTransactionReportBuilder setReportSubmittingEntityID(String reportSubmittingEntityID);
		MASTransactionReportBuilder setDirection1(Direction1Enum direction1);
		MASTransactionReportBuilder setDirection2Leg1(Direction2Enum direction2Leg1);
		MASTransactionReportBuilder setDirection2Leg2(Direction2Enum direction2Leg2);
		MASTransactionReportBuilder setUnderlyingIdentificationType(String underlyingIdentificationType);
		MASTransactionReportBuilder setUnderlying(String underlying);
		MASTransactionReportBuilder setNameOfTheUnderlyingIndex(String nameOfTheUnderlyingIndex);
		MASTransactionReportBuilder setUnderlyingIdOther(String underlyingIdOther);
		MASTransactionReportBuilder setUnderlyingIdOtherSource(String underlyingIdOtherSource);
		MASTransactionReportBuilder setFixedRateLeg1(BigDecimal fixedRateLeg1);
		MASTransactionReportBuilder setFixedRateDayCountConventionOfLeg1(String fixedRateDayCountConventionOfLeg1);
		MASTransactionReportBuilder setContractType(CommonContractType contractType);
		MASTransactionReportBuilder setStrikePrice(BigDecimal strikePrice);
		MASTransactionReportBuilder setStrikePriceSchedule(List<? extends StrikePriceScheduleReport> strikePriceSchedule);
		/**
		 * Appends one entry to the existing schedule rather than replacing it.
		 */
		MASTransactionReportBuilder addStrikePriceSchedule(StrikePriceScheduleReport strikePriceSchedule);

		/**
		 * Same walk as the immutable form, but typed for a BuilderProcessor. The schedule is
		 * declared as StrikePriceScheduleReportBuilder, so nested builders are visited as
		 * builders.
		 */
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("actionType"), ActionTypeEnum.class, getActionType(), this);
			processor.processBasic(path.newSubPath("counterparty1"), String.class, getCounterparty1(), this);
			processor.processBasic(path.newSubPath("counterparty2"), String.class, getCounterparty2(), this);
			processor.processBasic(path.newSubPath("executionAgentCounterparty1"), String.class, getExecutionAgentCounterparty1(), this);
			processor.processBasic(path.newSubPath("executionAgentCounterparty2DTCC"), String.class, getExecutionAgentCounterparty2DTCC(), this);
			processor.processBasic(path.newSubPath("reportSubmittingEntityID"), String.class, getReportSubmittingEntityID(), this);
			processor.processBasic(path.newSubPath("direction1"), Direction1Enum.class, getDirection1(), this);
			processor.processBasic(path.newSubPath("direction2Leg1"), Direction2Enum.class, getDirection2Leg1(), this);
			processor.processBasic(path.newSubPath("direction2Leg2"), Direction2Enum.class, getDirection2Leg2(), this);
			processor.processBasic(path.newSubPath("underlyingIdentificationType"), String.class, getUnderlyingIdentificationType(), this);
			processor.processBasic(path.newSubPath("underlying"), String.class, getUnderlying(), this);
			processor.processBasic(path.newSubPath("nameOfTheUnderlyingIndex"), String.class, getNameOfTheUnderlyingIndex(), this);
			processor.processBasic(path.newSubPath("underlyingIdOther"), String.class, getUnderlyingIdOther(), this);
			processor.processBasic(path.newSubPath("underlyingIdOtherSource"), String.class, getUnderlyingIdOtherSource(), this);
			processor.processBasic(path.newSubPath("fixedRateLeg1"), BigDecimal.class, getFixedRateLeg1(), this);
			processor.processBasic(path.newSubPath("fixedRateDayCountConventionOfLeg1"), String.class, getFixedRateDayCountConventionOfLeg1(), this);
			processor.processBasic(path.newSubPath("contractType"), CommonContractType.class, getContractType(), this);
			processor.processBasic(path.newSubPath("strikePrice"), BigDecimal.class, getStrikePrice(), this);
			processRosetta(path.newSubPath("strikePriceSchedule"), processor, StrikePriceScheduleReport.StrikePriceScheduleReportBuilder.class, getStrikePriceSchedule());
		}

		/**
		 * Narrowed to return the builder type, so calls can be chained.
		 */
		MASTransactionReportBuilder prune();
	}

	/*********************** Immutable Implementation of MASTransactionReport  ***********************/
	class MASTransactionReportImpl implements MASTransactionReport {

		/**
		 * Final fields fixed at construction; every one may be null except the schedule list.
		 */
		private final ActionTypeEnum actionType;
		private final String counterparty1;
		private final String counterparty2;
		private final String executionAgentCounterparty1;
		private final String executionAgentCounterparty2DTCC;
		private final String reportSubmittingEntityID;
		private final Direction1Enum direction1;
		private final Direction2Enum direction2Leg1;
		private final Direction2Enum direction2Leg2;
		private final String underlyingIdentificationType;
		private final String underlying;
		private final String nameOfTheUnderlyingIndex;
		private final String underlyingIdOther;
		private final String underlyingIdOtherSource;
		private final BigDecimal fixedRateLeg1;
		private final String fixedRateDayCountConventionOfLeg1;
		private final CommonContractType contractType;
		private final BigDecimal strikePrice;
		/**
		 * Holds built entries taken from the builder at construction. It is never null when built
		 * from MASTransactionReportBuilderImpl, whose list starts empty and is never set to null.
		 */
		private final List<? extends StrikePriceScheduleReport> strikePriceSchedule;
		
		/**
		 * Copies every scalar value from the builder as it stands now, so later setter calls on
		 * that builder do not reach this object.
		 */
		protected MASTransactionReportImpl(MASTransactionReport.MASTransactionReportBuilder builder) {
			this.actionType = builder.getActionType();
			this.counterparty1 = builder.getCounterparty1();
			this.counterparty2 = builder.getCounterparty2();
			this.executionAgentCounterparty1 = builder.getExecutionAgentCounterparty1();
			this.executionAgentCounterparty2DTCC = builder.getExecutionAgentCounterparty2DTCC();
			this.reportSubmittingEntityID = builder.getReportSubmittingEntityID();
			this.direction1 = builder.getDirection1();
			this.direction2Leg1 = builder.getDirection2Leg1();
			this.direction2Leg2 = builder.getDirection2Leg2();
			this.underlyingIdentificationType = builder.getUnderlyingIdentificationType();
			this.underlying = builder.getUnderlying();
			this.nameOfTheUnderlyingIndex = builder.getNameOfTheUnderlyingIndex();
			this.underlyingIdOther = builder.getUnderlyingIdOther();
			this.underlyingIdOtherSource = builder.getUnderlyingIdOtherSource();
			this.fixedRateLeg1 = builder.getFixedRateLeg1();
			this.fixedRateDayCountConventionOfLeg1 = builder.getFixedRateDayCountConventionOfLeg1();
			this.contractType = builder.getContractType();
			this.strikePrice = builder.getStrikePrice();
			// Builds each schedule builder into a report and collects the results with
			// Stream.toList, which gives an unmodifiable list. An empty builder list gives an
			// empty schedule. The builder's list must not be null, because calling stream() on
			// null throws NullPointerException.
			this.strikePriceSchedule = builder.getStrikePriceSchedule().stream().map(b -> b.build()).toList();
		}
		
		/**
		 * Getters return the stored values directly; null means the field was never set on the
		 * builder.
		 */
		@Override
		@RosettaAttribute("actionType")
		public ActionTypeEnum getActionType() {
			return actionType;
		}
		
		@Override
		@RosettaAttribute("counterparty1")
		public String getCounterparty1() {
			return counterparty1;
		}
		
		@Override
		@RosettaAttribute("counterparty2")
		public String getCounterparty2() {
			return counterparty2;
		}
		
		@Override
		@RosettaAttribute("executionAgentCounterparty1")
		public String getExecutionAgentCounterparty1() {
			return executionAgentCounterparty1;
		}
		
		@Override
		@RosettaAttribute("executionAgentCounterparty2DTCC")
		public String getExecutionAgentCounterparty2DTCC() {
			return executionAgentCounterparty2DTCC;
		}
		
		@Override
		@RosettaAttribute("reportSubmittingEntityID")
		public String getReportSubmittingEntityID() {
			return reportSubmittingEntityID;
		}
		
		@Override
		@RosettaAttribute("direction1")
		public Direction1Enum getDirection1() {
			return direction1;
		}
		
		@Override
		@RosettaAttribute("direction2Leg1")
		public Direction2Enum getDirection2Leg1() {
			return direction2Leg1;
		}
		
		@Override
		@RosettaAttribute("direction2Leg2")
		public Direction2Enum getDirection2Leg2() {
			return direction2Leg2;
		}
		
		@Override
		@RosettaAttribute("underlyingIdentificationType")
		public String getUnderlyingIdentificationType() {
			return underlyingIdentificationType;
		}
		
		@Override
		@RosettaAttribute("underlying")
		public String getUnderlying() {
			return underlying;
		}
		
		@Override
		@RosettaAttribute("nameOfTheUnderlyingIndex")
		public String getNameOfTheUnderlyingIndex() {
			return nameOfTheUnderlyingIndex;
		}
		
		@Override
		@RosettaAttribute("underlyingIdOther")
		public String getUnderlyingIdOther() {
			return underlyingIdOther;
		}
		
		@Override
		@RosettaAttribute("underlyingIdOtherSource")
		public String getUnderlyingIdOtherSource() {
			return underlyingIdOtherSource;
		}
		
		/**
		 * Returns the same BigDecimal held since construction; BigDecimal is immutable, so callers
		 * cannot alter it through this reference.
		 */
		@Override
		@RosettaAttribute("fixedRateLeg1")
		public BigDecimal getFixedRateLeg1() {
			return fixedRateLeg1;
		}
		
		@Override
		@RosettaAttribute("fixedRateDayCountConventionOfLeg1")
		public String getFixedRateDayCountConventionOfLeg1() {
			return fixedRateDayCountConventionOfLeg1;
		}
		
		@Override
		@RosettaAttribute("contractType")
		public CommonContractType getContractType() {
			return contractType;
		}
		
		@Override
		@RosettaAttribute("strikePrice")
		public BigDecimal getStrikePrice() {
			return strikePrice;
		}
		
		/**
		 * Returns the list built in the constructor. It is unmodifiable, so add or remove calls on
		 * it throw UnsupportedOperationException.
		 */
		@Override
		@RosettaAttribute("strikePriceSchedule")
		public List<? extends StrikePriceScheduleReport> getStrikePriceSchedule() {
			return strikePriceSchedule;
		}
		
		/**
		 * Already immutable, so it is its own built form.
		 */
		@Override
		public MASTransactionReport build() {
			return this;
		}
		
		/**
		 * Starts from an empty builder and copies this report's values into it, giving a separate
		 * object that can be changed without touching this one.
		 */
		@Override
		public MASTransactionReport.MASTransactionReportBuilder toBuilder() {
			MASTransactionReport.MASTransactionReportBuilder builder = MASTransactionReport.builder();
			setBuilderFields(builder);
			return builder;
		}

		/**
		 * Null fields are skipped, so the new builder keeps its defaults: null for scalars and an
		 * empty schedule.
		 */
		protected void setBuilderFields(MASTransactionReport.MASTransactionReportBuilder builder) {
			Optional.ofNullable(this.getActionType()).ifPresent(builder::setActionType);
			Optional.ofNullable(this.getCounterparty1()).ifPresent(builder::setCounterparty1);
			Optional.ofNullable(this.getCounterparty2()).ifPresent(builder::setCounterparty2);
			Optional.ofNullable(this.getExecutionAgentCounterparty1()).ifPresent(builder::setExecutionAgentCounterparty1);
			Optional.ofNullable(this.getExecutionAgentCounterparty2DTCC()).ifPresent(builder::setExecutionAgentCounterparty2DTCC);
			Optional.ofNullable(this.getReportSubmittingEntityID()).ifPresent(builder::setReportSubmittingEntityID);
			Optional.ofNullable(this.getDirection1()).ifPresent(builder::setDirection1);
			Optional.ofNullable(this.getDirection2Leg1()).ifPresent(builder::setDirection2Leg1);
			Optional.ofNullable(this.getDirection2Leg2()).ifPresent(builder::setDirection2Leg2);
			Optional.ofNullable(this.getUnderlyingIdentificationType()).ifPresent(builder::setUnderlyingIdentificationType);
			Optional.ofNullable(this.getUnderlying()).ifPresent(builder::setUnderlying);
			Optional.ofNullable(this.getNameOfTheUnderlyingIndex()).ifPresent(builder::setNameOfTheUnderlyingIndex);
			Optional.ofNullable(this.getUnderlyingIdOther()).ifPresent(builder::setUnderlyingIdOther);
			Optional.ofNullable(this.getUnderlyingIdOtherSource()).ifPresent(builder::setUnderlyingIdOtherSource);
			Optional.ofNullable(this.getFixedRateLeg1()).ifPresent(builder::setFixedRateLeg1);
			Optional.ofNullable(this.getFixedRateDayCountConventionOfLeg1()).ifPresent(builder::setFixedRateDayCountConventionOfLeg1);
			Optional.ofNullable(this.getContractType()).ifPresent(builder::setContractType);
			Optional.ofNullable(this.getStrikePrice()).ifPresent(builder::setStrikePrice);
			// The built list is never null here, so the schedule always goes through
			// setStrikePriceSchedule, which turns each entry back into a builder via toBuilder.
			Optional.ofNullable(this.getStrikePriceSchedule()).ifPresent(builder::setStrikePriceSchedule);
		}

		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;

			// The class check compares getType(), so any object whose getType() is
			// MASTransactionReport.class passes, including a MASTransactionReportBuilderImpl.
			if (o == null || !(o instanceof RosettaModelObject) || !getType().equals(((RosettaModelObject) o).getType()))
				return false;

			MASTransactionReport _that = getType().cast(o);
		
			// Fields are compared one by one with Objects.equals, so two nulls count as equal, and
			// the first mismatch ends the check.
			if (!Objects.equals(actionType, _that.getActionType())) return false;
			if (!Objects.equals(counterparty1, _that.getCounterparty1())) return false;
			if (!Objects.equals(counterparty2, _that.getCounterparty2())) return false;
			if (!Objects.equals(executionAgentCounterparty1, _that.getExecutionAgentCounterparty1())) return false;
			if (!Objects.equals(executionAgentCounterparty2DTCC, _that.getExecutionAgentCounterparty2DTCC())) return false;
			if (!Objects.equals(reportSubmittingEntityID, _that.getReportSubmittingEntityID())) return false;
			if (!Objects.equals(direction1, _that.getDirection1())) return false;
			if (!Objects.equals(direction2Leg1, _that.getDirection2Leg1())) return false;
			if (!Objects.equals(direction2Leg2, _that.getDirection2Leg2())) return false;
			if (!Objects.equals(underlyingIdentificationType, _that.getUnderlyingIdentificationType())) return false;
			if (!Objects.equals(underlying, _that.getUnderlying())) return false;
			if (!Objects.equals(nameOfTheUnderlyingIndex, _that.getNameOfTheUnderlyingIndex())) return false;
			if (!Objects.equals(underlyingIdOther, _that.getUnderlyingIdOther())) return false;
			if (!Objects.equals(underlyingIdOtherSource, _that.getUnderlyingIdOtherSource())) return false;
			// BigDecimal.equals compares scale as well as value, so rates of 1.0 and 1.00 make two
			// reports unequal.
			if (!Objects.equals(fixedRateLeg1, _that.getFixedRateLeg1())) return false;
			if (!Objects.equals(fixedRateDayCountConventionOfLeg1, _that.getFixedRateDayCountConventionOfLeg1())) return false;
			if (!Objects.equals(contractType, _that.getContractType())) return false;
			if (!Objects.equals(strikePrice, _that.getStrikePrice())) return false;
			// List equality compares entries in order, so the same entries in a different order
			// make the reports unequal.
			if (!Objects.equals(strikePriceSchedule, _that.getStrikePriceSchedule())) return false;
			return true;
		}

		@Override
		public int hashCode() {
			int _result = 0;
			// Enum fields add the hash of their class name rather than of the constant, so two
			// reports that differ only in an enum value hash alike; equals still separates them.
			_result = 31 * _result + (actionType != null ? actionType.getClass().getName().hashCode() : 0);
			// Each step multiplies the running total by 31, with int overflow wrapping. With only
			// counterparty1 set, the result is its hash times 31 to the 17th power, one factor for
			// each of the 17 fields after it.
			_result = 31 * _result + (counterparty1 != null ? counterparty1.hashCode() : 0);
			_result = 31 * _result + (counterparty2 != null ? counterparty2.hashCode() : 0);
			_result = 31 * _result + (executionAgentCounterparty1 != null ? executionAgentCounterparty1.hashCode() : 0);
			_result = 31 * _result + (executionAgentCounterparty2DTCC != null ? executionAgentCounterparty2DTCC.hashCode() : 0);
			_result = 31 * _result + (reportSubmittingEntityID != null ? reportSubmittingEntityID.hashCode() : 0);
			_result = 31 * _result + (direction1 != null ? direction1.getClass().getName().hashCode() : 0);
			_result = 31 * _result + (direction2Leg1 != null ? direction2Leg1.getClass().getName().hashCode() : 0);
			_result = 31 * _result + (direction2Leg2 != null ? direction2Leg2.getClass().getName().hashCode() : 0);
			_result = 31 * _result + (underlyingIdentificationType != null ? underlyingIdentificationType.hashCode() : 0);
			_result = 31 * _result + (underlying != null ? underlying.hashCode() : 0);
			_result = 31 * _result + (nameOfTheUnderlyingIndex != null ? nameOfTheUnderlyingIndex.hashCode() : 0);
			_result = 31 * _result + (underlyingIdOther != null ? underlyingIdOther.hashCode() : 0);
			_result = 31 * _result + (underlyingIdOtherSource != null ? underlyingIdOtherSource.hashCode() : 0);
			_result = 31 * _result + (fixedRateLeg1 != null ? fixedRateLeg1.hashCode() : 0);
			_result = 31 * _result + (fixedRateDayCountConventionOfLeg1 != null ? fixedRateDayCountConventionOfLeg1.hashCode() : 0);
			_result = 31 * _result + (contractType != null ? contractType.getClass().getName().hashCode() : 0);
			_result = 31 * _result + (strikePrice != null ? strikePrice.hashCode() : 0);
			// List hashCode folds in each entry's hash in order, so entry order affects the result
			// just as it does in equals.
			_result = 31 * _result + (strikePriceSchedule != null ? strikePriceSchedule.hashCode() : 0);
			return _result;
		}

		@Override
		public String toString() {
			// Prints every field, with nulls shown as null and the schedule shown through its list
			// toString. The label differs from the builder's, so logs show which form was printed.
			return "MASTransactionReport {" +
				"actionType=" + this.actionType + ", " +
				"counterparty1=" + this.counterparty1 + ", " +
				"counterparty2=" + this.counterparty2 + ", " +
				"executionAgentCounterparty1=" + this.executionAgentCounterparty1 + ", " +
				"executionAgentCounterparty2DTCC=" + this.executionAgentCounterparty2DTCC + ", " +
				"reportSubmittingEntityID=" + this.reportSubmittingEntityID + ", " +
				"direction1=" + this.direction1 + ", " +
				"direction2Leg1=" + this.direction2Leg1 + ", " +
				"direction2Leg2=" + this.direction2Leg2 + ", " +
				"underlyingIdentificationType=" + this.underlyingIdentificationType + ", " +
				"underlying=" + this.underlying + ", " +
				"nameOfTheUnderlyingIndex=" + this.nameOfTheUnderlyingIndex + ", " +
				"underlyingIdOther=" + this.underlyingIdOther + ", " +
				"underlyingIdOtherSource=" + this.underlyingIdOtherSource + ", " +
				"fixedRateLeg1=" + this.fixedRateLeg1 + ", " +
				"fixedRateDayCountConventionOfLeg1=" + this.fixedRateDayCountConventionOfLeg1 + ", " +
				"contractType=" + this.contractType + ", " +
				"strikePrice=" + this.strikePrice + ", " +
				"strikePriceSchedule=" + this.strikePriceSchedule +
			'}';
		}
	}

	/*********************** Builder Implementation of MASTransactionReport  ***********************/
	class MASTransactionReportBuilderImpl implements MASTransactionReport.MASTransactionReportBuilder {
	
		/**
		 * Mutable state read by build(); every scalar starts null.
		 */
		protected ActionTypeEnum actionType;
		protected String counterparty1;
		protected String counterparty2;
		protected String executionAgentCounterparty1;
		protected String executionAgentCounterparty2DTCC;
		protected String reportSubmittingEntityID;
		protected Direction1Enum direction1;
		protected Direction2Enum direction2Leg1;
		protected Direction2Enum direction2Leg2;
		protected String underlyingIdentificationType;
		protected String underlying;
		protected String nameOfTheUnderlyingIndex;
		protected String underlyingIdOther;
		protected String underlyingIdOtherSource;
		protected BigDecimal fixedRateLeg1;
		protected String fixedRateDayCountConventionOfLeg1;
		protected CommonContractType contractType;
		protected BigDecimal strikePrice;
		/**
		 * Starts as an empty list and is only ever replaced by a new ArrayList, so the getters,
		 * prune, hasData and the Impl constructor never meet null.
		 */
		protected List<StrikePriceScheduleReport.StrikePriceScheduleReportBuilder> strikePriceSchedule = new ArrayList<>();
	
		/**
		 * Builder getters read the fields directly, so a value set a moment ago is visible at
		 * once, and null means unset or cleared.
		 */
		@Override
		@RosettaAttribute("actionType")
		public ActionTypeEnum getActionType() {
			return actionType;
		}
		
		@Override
		@RosettaAttribute("counterparty1")
		public String getCounterparty1() {
			return counterparty1;
		}
		
		@Override
		@RosettaAttribute("counterparty2")
		public String getCounterparty2() {
			return counterparty2;
		}
		
		@Override
		@RosettaAttribute("executionAgentCounterparty1")
		public String getExecutionAgentCounterparty1() {
			return executionAgentCounterparty1;
		}
		
		@Override
		@RosettaAttribute("executionAgentCounterparty2DTCC")
		public String getExecutionAgentCounterparty2DTCC() {
			return executionAgentCounterparty2DTCC;
		}
		
		@Override
		@RosettaAttribute("reportSubmittingEntityID")
		public String getReportSubmittingEntityID() {
			return reportSubmittingEntityID;
		}
		
		@Override
		@RosettaAttribute("direction1")
		public Direction1Enum getDirection1() {
			return direction1;
		}
		
		@Override
		@RosettaAttribute("direction2Leg1")
		public Direction2Enum getDirection2Leg1() {
			return direction2Leg1;
		}
		
		@Override
		@RosettaAttribute("direction2Leg2")
		public Direction2Enum getDirection2Leg2() {
			return direction2Leg2;
		}
		
		@Override
		@RosettaAttribute("underlyingIdentificationType")
		public String getUnderlyingIdentificationType() {
			return underlyingIdentificationType;
		}
		
		@Override
		@RosettaAttribute("underlying")
		public String getUnderlying() {
			return underlying;
		}
		
		@Override
		@RosettaAttribute("nameOfTheUnderlyingIndex")
		public String getNameOfTheUnderlyingIndex() {
			return nameOfTheUnderlyingIndex;
		}
		
		@Override
		@RosettaAttribute("underlyingIdOther")
		public String getUnderlyingIdOther() {
			return underlyingIdOther;
		}
		
		@Override
		@RosettaAttribute("underlyingIdOtherSource")
		public String getUnderlyingIdOtherSource() {
			return underlyingIdOtherSource;
		}
		
		@Override
		@RosettaAttribute("fixedRateLeg1")
		public BigDecimal getFixedRateLeg1() {
			return fixedRateLeg1;
		}
		
		@Override
		@RosettaAttribute("fixedRateDayCountConventionOfLeg1")
		public String getFixedRateDayCountConventionOfLeg1() {
			return fixedRateDayCountConventionOfLeg1;
		}
		
		@Override
		@RosettaAttribute("contractType")
		public CommonContractType getContractType() {
			return contractType;
		}
		
		@Override
		@RosettaAttribute("strikePrice")
		public BigDecimal getStrikePrice() {
			return strikePrice;
		}
		
		/**
		 * Returns the live backing list, so removing entries or editing them through it changes
		 * this builder.
		 */
		@Override
		@RosettaAttribute("strikePriceSchedule")
		public List<? extends StrikePriceScheduleReport.StrikePriceScheduleReportBuilder> getStrikePriceSchedule() {
			return strikePriceSchedule;
		}
		
		/**
		 * Null clears the field, so setActionType(null) makes Counterparty_Validation skip its
		 * check for the built report.
		 */
		@Override
		@RosettaAttribute("actionType")
		public MASTransactionReport.MASTransactionReportBuilder setActionType(ActionTypeEnum _actionType) {
			this.actionType = _actionType == null ? null : _actionType;
			return this;
		}
		
		/**
		 * Setting the same identifier here as in counterparty2 makes Counterparty_Validation fail
		 * for NEWT, MODI, CORR and REVI reports.
		 */
		@Override
		@RosettaAttribute("counterparty1")
		public MASTransactionReport.MASTransactionReportBuilder setCounterparty1(String _counterparty1) {
			this.counterparty1 = _counterparty1 == null ? null : _counterparty1;
			return this;
		}
		
		@Override
		@RosettaAttribute("counterparty2")
		public MASTransactionReport.MASTransactionReportBuilder setCounterparty2(String _counterparty2) {
			this.counterparty2 = _counterparty2 == null ? null : _counterparty2;
			return this;
		}
		
		/**
		 * A value equal to counterparty1 or counterparty2 fails
		 * ExecutionAgentOfCounterparty1_Validation when that rule is given these fields.
		 */
		@Override
		@RosettaAttribute("executionAgentCounterparty1")
		public MASTransactionReport.MASTransactionReportBuilder setExecutionAgentCounterparty1(String _executionAgentCounterparty1) {
			this.executionAgentCounterparty1 = _executionAgentCounterparty1 == null ? null : _executionAgentCounterparty1;
			return this;
		}
		
		@Override
		@RosettaAttribute("executionAgentCounterparty2DTCC")
		public MASTransactionReport.MASTransactionReportBuilder setExecutionAgentCounterparty2DTCC(String _executionAgentCounterparty2DTCC) {
			this.executionAgentCounterparty2DTCC = _executionAgentCounterparty2DTCC == null ? null : _executionAgentCounterparty2DTCC;
			return this;
		}
		
		@Override
		@RosettaAttribute("reportSubmittingEntityID")
		public MASTransactionReport.MASTransactionReportBuilder setReportSubmittingEntityID(String _reportSubmittingEntityID) {
			this.reportSubmittingEntityID = _reportSubmittingEntityID == null ? null : _reportSubmittingEntityID;
			return this;
		}
		
		/**
		 * Setting direction1 together with either leg's direction2 fails Direction1_Validation for
		 * the four covered action types, when these fields are passed to it.
		 */
		@Override
		@RosettaAttribute("direction1")
		public MASTransactionReport.MASTransactionReportBuilder setDirection1(Direction1Enum _direction1) {
			this.direction1 = _direction1 == null ? null : _direction1;
			return this;
		}
		
		@Override
		@RosettaAttribute("direction2Leg1")
		public MASTransactionReport.MASTransactionReportBuilder setDirection2Leg1(Direction2Enum _direction2Leg1) {
			this.direction2Leg1 = _direction2Leg1 == null ? null : _direction2Leg1;
			return this;
		}
		
		@Override
		@RosettaAttribute("direction2Leg2")
		public MASTransactionReport.MASTransactionReportBuilder setDirection2Leg2(Direction2Enum _direction2Leg2) {
			this.direction2Leg2 = _direction2Leg2 == null ? null : _direction2Leg2;
			return this;
		}
		
		@Override
		@RosettaAttribute("underlyingIdentificationType")
		public MASTransactionReport.MASTransactionReportBuilder setUnderlyingIdentificationType(String _underlyingIdentificationType) {
			this.underlyingIdentificationType = _underlyingIdentificationType == null ? null : _underlyingIdentificationType;
			return this;
		}
		
		@Override
		@RosettaAttribute("underlying")
		public MASTransactionReport.MASTransactionReportBuilder setUnderlying(String _underlying) {
			this.underlying = _underlying == null ? null : _underlying;
			return this;
		}
		
		@Override
		@RosettaAttribute("nameOfTheUnderlyingIndex")
		public MASTransactionReport.MASTransactionReportBuilder setNameOfTheUnderlyingIndex(String _nameOfTheUnderlyingIndex) {
			this.nameOfTheUnderlyingIndex = _nameOfTheUnderlyingIndex == null ? null : _nameOfTheUnderlyingIndex;
			return this;
		}
		
		@Override
		@RosettaAttribute("underlyingIdOther")
		public MASTransactionReport.MASTransactionReportBuilder setUnderlyingIdOther(String _underlyingIdOther) {
			this.underlyingIdOther = _underlyingIdOther == null ? null : _underlyingIdOther;
			return this;
		}
		
		@Override
		@RosettaAttribute("underlyingIdOtherSource")
		public MASTransactionReport.MASTransactionReportBuilder setUnderlyingIdOtherSource(String _underlyingIdOtherSource) {
			this.underlyingIdOtherSource = _underlyingIdOtherSource == null ? null : _underlyingIdOtherSource;
			return this;
		}
		
		/**
		 * Stored as given, with its scale, so 2.5 and 2.50 stay distinct and make two builders
		 * unequal.
		 */
		@Override
		@RosettaAttribute("fixedRateLeg1")
		public MASTransactionReport.MASTransactionReportBuilder setFixedRateLeg1(BigDecimal _fixedRateLeg1) {
			this.fixedRateLeg1 = _fixedRateLeg1 == null ? null : _fixedRateLeg1;
			return this;
		}
		
		@Override
		@RosettaAttribute("fixedRateDayCountConventionOfLeg1")
		public MASTransactionReport.MASTransactionReportBuilder setFixedRateDayCountConventionOfLeg1(String _fixedRateDayCountConventionOfLeg1) {
			this.fixedRateDayCountConventionOfLeg1 = _fixedRateDayCountConventionOfLeg1 == null ? null : _fixedRateDayCountConventionOfLeg1;
			return this;
		}
		
		@Override
		@RosettaAttribute("contractType")
		public MASTransactionReport.MASTransactionReportBuilder setContractType(CommonContractType _contractType) {
			this.contractType = _contractType == null ? null : _contractType;
			return this;
		}
		
		@Override
		@RosettaAttribute("strikePrice")
		public MASTransactionReport.MASTransactionReportBuilder setStrikePrice(BigDecimal _strikePrice) {
			this.strikePrice = _strikePrice == null ? null : _strikePrice;
			return this;
		}
		
		@Override
		@RosettaAttribute("strikePriceSchedule")
		public MASTransactionReport.MASTransactionReportBuilder setStrikePriceSchedule(List<? extends StrikePriceScheduleReport> _strikePriceSchedule) {
			// Starts a fresh list instead of clearing the old one, so a list previously obtained
			// from getStrikePriceSchedule keeps its entries. A null argument leaves the schedule
			// empty, and addStrikePriceSchedule skips null elements, so passing e1, null, e2
			// leaves two entries.
			this.strikePriceSchedule = new ArrayList<>();
			if (_strikePriceSchedule != null) _strikePriceSchedule.forEach(this::addStrikePriceSchedule);
			return this;
		}
		
		@Override
		public MASTransactionReport.MASTransactionReportBuilder addStrikePriceSchedule(StrikePriceScheduleReport _strikePriceSchedule) {
			// Stores the entry's toBuilder() result, so the schedule holds builders whatever form
			// was passed in. A null entry is ignored, and the builder is still returned.
			if (_strikePriceSchedule != null) this.strikePriceSchedule.add(_strikePriceSchedule.toBuilder());
			return this;
		}
		
		/**
		 * Each call creates a new immutable snapshot from the current state, and the builder can
		 * go on being edited and built again. Because the Impl constructor collects a new list
		 * each time, two build() calls give reports with separate schedule lists.
		 */
		@Override
		public MASTransactionReport build() {
			return new MASTransactionReport.MASTransactionReportImpl(this);
		}
		
		/**
		 * Returns this same builder, not a copy, so edits made through the result change this
		 * object.
		 */
		@Override
		public MASTransactionReport.MASTransactionReportBuilder toBuilder() {
			return this;
		}

		@Override
		public MASTransactionReport.MASTransactionReportBuilder prune() {
			// Prunes each schedule entry, then keeps only the entries that still have data,
			// collecting them into a new ArrayList so the list stays mutable. With three entries,
			// one of them empty after pruning, two remain. Scalar fields are left as they are.
			strikePriceSchedule = strikePriceSchedule.stream().map(b -> b.prune()).filter(b -> b.hasData()).collect(Collectors.toCollection(ArrayList::new));
			return this;
		}

		@Override
		public boolean hasData() {
			// Checks the fields in declaration order and stops at the first non-null one. A
			// builder with only strikePrice set returns true at the eighteenth check, without
			// looking at the schedule.
			if (getActionType()!=null) return true;
			if (getCounterparty1()!=null) return true;
			if (getCounterparty2()!=null) return true;
			if (getExecutionAgentCounterparty1()!=null) return true;
			if (getExecutionAgentCounterparty2DTCC()!=null) return true;
			if (getReportSubmittingEntityID()!=null) return true;
			if (getDirection1()!=null) return true;
			if (getDirection2Leg1()!=null) return true;
			if (getDirection2Leg2()!=null) return true;
			if (getUnderlyingIdentificationType()!=null) return true;
			if (getUnderlying()!=null) return true;
			if (getNameOfTheUnderlyingIndex()!=null) return true;
			if (getUnderlyingIdOther()!=null) return true;
			if (getUnderlyingIdOtherSource()!=null) return true;
			if (getFixedRateLeg1()!=null) return true;
			if (getFixedRateDayCountConventionOfLeg1()!=null) return true;
			if (getContractType()!=null) return true;
			if (getStrikePrice()!=null) return true;
			// An empty schedule, or one whose entries all lack data, counts as no data. So a
			// builder holding only empty schedule entries reports false.
			if (getStrikePriceSchedule().stream().anyMatch(b -> b.hasData())) return true;
			return false;
		}

		@Override
		public MASTransactionReport.MASTransactionReportBuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException if other is not a MASTransactionReportBuilder, so
			// merging a different builder type fails before any field changes.
			MASTransactionReport.MASTransactionReportBuilder o = (MASTransactionReport.MASTransactionReportBuilder) other;

			// The schedule is merged first. The accessor fetches entry i of this builder's own
			// list through getIndex, with StrikePriceScheduleReport::builder as its supplier.
			merger.mergeRosetta(getStrikePriceSchedule(), o.getStrikePriceSchedule(), i -> getIndex(strikePriceSchedule, i, StrikePriceScheduleReport::builder));
			// Each scalar is passed to the merger with this builder's value, the other's value and
			// this builder's setter, so whatever the merger chooses is written into this builder.
			merger.mergeBasic(getActionType(), o.getActionType(), this::setActionType);
			merger.mergeBasic(getCounterparty1(), o.getCounterparty1(), this::setCounterparty1);
			merger.mergeBasic(getCounterparty2(), o.getCounterparty2(), this::setCounterparty2);
			merger.mergeBasic(getExecutionAgentCounterparty1(), o.getExecutionAgentCounterparty1(), this::setExecutionAgentCounterparty1);
			merger.mergeBasic(getExecutionAgentCounterparty2DTCC(), o.getExecutionAgentCounterparty2DTCC(), this::setExecutionAgentCounterparty2DTCC);
			merger.mergeBasic(getReportSubmittingEntityID(), o.getReportSubmittingEntityID(), this::setReportSubmittingEntityID);
			merger.mergeBasic(getDirection1(), o.getDirection1(), this::setDirection1);
			merger.mergeBasic(getDirection2Leg1(), o.getDirection2Leg1(), this::setDirection2Leg1);
			merger.mergeBasic(getDirection2Leg2(), o.getDirection2Leg2(), this::setDirection2Leg2);
			merger.mergeBasic(getUnderlyingIdentificationType(), o.getUnderlyingIdentificationType(), this::setUnderlyingIdentificationType);
			merger.mergeBasic(getUnderlying(), o.getUnderlying(), this::setUnderlying);
			merger.mergeBasic(getNameOfTheUnderlyingIndex(), o.getNameOfTheUnderlyingIndex(), this::setNameOfTheUnderlyingIndex);
			merger.mergeBasic(getUnderlyingIdOther(), o.getUnderlyingIdOther(), this::setUnderlyingIdOther);
			merger.mergeBasic(getUnderlyingIdOtherSource(), o.getUnderlyingIdOtherSource(), this::setUnderlyingIdOtherSource);
			merger.mergeBasic(getFixedRateLeg1(), o.getFixedRateLeg1(), this::setFixedRateLeg1);
			merger.mergeBasic(getFixedRateDayCountConventionOfLeg1(), o.getFixedRateDayCountConventionOfLeg1(), this::setFixedRateDayCountConventionOfLeg1);
			merger.mergeBasic(getContractType(), o.getContractType(), this::setContractType);
			merger.mergeBasic(getStrikePrice(), o.getStrikePrice(), this::setStrikePrice);
			// Returns this builder, now holding the merged values.
			return this;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;

			// Same rules as the immutable form's equals. Because both forms share getType(), a
			// builder can equal a built report when every field, the schedule included, compares
			// equal.
			if (o == null || !(o instanceof RosettaModelObject) || !getType().equals(((RosettaModelObject) o).getType()))
				return false;

			MASTransactionReport _that = getType().cast(o);
		
			if (!Objects.equals(actionType, _that.getActionType())) return false;
			if (!Objects.equals(counterparty1, _that.getCounterparty1())) return false;
			if (!Objects.equals(counterparty2, _that.getCounterparty2())) return false;
			if (!Objects.equals(executionAgentCounterparty1, _that.getExecutionAgentCounterparty1())) return false;
			if (!Objects.equals(executionAgentCounterparty2DTCC, _that.getExecutionAgentCounterparty2DTCC())) return false;
			if (!Objects.equals(reportSubmittingEntityID, _that.getReportSubmittingEntityID())) return false;
			if (!Objects.equals(direction1, _that.getDirection1())) return false;
			if (!Objects.equals(direction2Leg1, _that.getDirection2Leg1())) return false;
			if (!Objects.equals(direction2Leg2, _that.getDirection2Leg2())) return false;
			if (!Objects.equals(underlyingIdentificationType, _that.getUnderlyingIdentificationType())) return false;
			if (!Objects.equals(underlying, _that.getUnderlying())) return false;
			if (!Objects.equals(nameOfTheUnderlyingIndex, _that.getNameOfTheUnderlyingIndex())) return false;
			if (!Objects.equals(underlyingIdOther, _that.getUnderlyingIdOther())) return false;
			if (!Objects.equals(underlyingIdOtherSource, _that.getUnderlyingIdOtherSource())) return false;
			if (!Objects.equals(fixedRateLeg1, _that.getFixedRateLeg1())) return false;
			if (!Objects.equals(fixedRateDayCountConventionOfLeg1, _that.getFixedRateDayCountConventionOfLeg1())) return false;
			if (!Objects.equals(contractType, _that.getContractType())) return false;
			if (!Objects.equals(strikePrice, _that.getStrikePrice())) return false;
			// This compares the builder lists, so entry order matters here too.
			if (!Objects.equals(strikePriceSchedule, _that.getStrikePriceSchedule())) return false;
			return true;
		}

		@Override
		public int hashCode() {
			int _result = 0;
			// Same formula as the immutable form, so a builder and a report with the same fields
			// hash alike when their schedules do.
			_result = 31 * _result + (actionType != null ? actionType.getClass().getName().hashCode() : 0);
			_result = 31 * _result + (counterparty1 != null ? counterparty1.hashCode() : 0);
			_result = 31 * _result + (counterparty2 != null ? counterparty2.hashCode() : 0);
			_result = 31 * _result + (executionAgentCounterparty1 != null ? executionAgentCounterparty1.hashCode() : 0);
			_result = 31 * _result + (executionAgentCounterparty2DTCC != null ? executionAgentCounterparty2DTCC.hashCode() : 0);
			_result = 31 * _result + (reportSubmittingEntityID != null ? reportSubmittingEntityID.hashCode() : 0);
			_result = 31 * _result + (direction1 != null ? direction1.getClass().getName().hashCode() : 0);
			_result = 31 * _result + (direction2Leg1 != null ? direction2Leg1.getClass().getName().hashCode() : 0);
			_result = 31 * _result + (direction2Leg2 != null ? direction2Leg2.getClass().getName().hashCode() : 0);
			_result = 31 * _result + (underlyingIdentificationType != null ? underlyingIdentificationType.hashCode() : 0);
			_result = 31 * _result + (underlying != null ? underlying.hashCode() : 0);
			_result = 31 * _result + (nameOfTheUnderlyingIndex != null ? nameOfTheUnderlyingIndex.hashCode() : 0);
			_result = 31 * _result + (underlyingIdOther != null ? underlyingIdOther.hashCode() : 0);
			_result = 31 * _result + (underlyingIdOtherSource != null ? underlyingIdOtherSource.hashCode() : 0);
			_result = 31 * _result + (fixedRateLeg1 != null ? fixedRateLeg1.hashCode() : 0);
			_result = 31 * _result + (fixedRateDayCountConventionOfLeg1 != null ? fixedRateDayCountConventionOfLeg1.hashCode() : 0);
			_result = 31 * _result + (contractType != null ? contractType.getClass().getName().hashCode() : 0);
			_result = 31 * _result + (strikePrice != null ? strikePrice.hashCode() : 0);
			_result = 31 * _result + (strikePriceSchedule != null ? strikePriceSchedule.hashCode() : 0);
			return _result;
		}

		@Override
		public String toString() {
			// Same layout as the immutable form's string, labelled MASTransactionReportBuilder;
			// schedule entries print through the builders' own toString.
			return "MASTransactionReportBuilder {" +
				"actionType=" + this.actionType + ", " +
				"counterparty1=" + this.counterparty1 + ", " +
				"counterparty2=" + this.counterparty2 + ", " +
				"executionAgentCounterparty1=" + this.executionAgentCounterparty1 + ", " +
				"executionAgentCounterparty2DTCC=" + this.executionAgentCounterparty2DTCC + ", " +
				"reportSubmittingEntityID=" + this.reportSubmittingEntityID + ", " +
				"direction1=" + this.direction1 + ", " +
				"direction2Leg1=" + this.direction2Leg1 + ", " +
				"direction2Leg2=" + this.direction2Leg2 + ", " +
				"underlyingIdentificationType=" + this.underlyingIdentificationType + ", " +
				"underlying=" + this.underlying + ", " +
				"nameOfTheUnderlyingIndex=" + this.nameOfTheUnderlyingIndex + ", " +
				"underlyingIdOther=" + this.underlyingIdOther + ", " +
				"underlyingIdOtherSource=" + this.underlyingIdOtherSource + ", " +
				"fixedRateLeg1=" + this.fixedRateLeg1 + ", " +
				"fixedRateDayCountConventionOfLeg1=" + this.fixedRateDayCountConventionOfLeg1 + ", " +
				"contractType=" + this.contractType + ", " +
				"strikePrice=" + this.strikePrice + ", " +
				"strikePriceSchedule=" + this.strikePriceSchedule +
			'}';
		}
	}

}
