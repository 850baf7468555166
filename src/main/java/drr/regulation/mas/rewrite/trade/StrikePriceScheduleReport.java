/*
 * Holds one strike price schedule entry for reporting: an end date and a strike price, given
 * either as a monetary amount or as a decimal. Callers start from builder(), set any of the three
 * values, and call build() to get an immutable snapshot. toBuilder() turns a snapshot back into a
 * mutable builder. Both forms answer getType() with the interface class, so a builder and an
 * immutable object holding the same values compare equal. process walks the three attributes in a
 * fixed order for a Processor or BuilderProcessor.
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
import com.rosetta.model.lib.records.Date;

import drr.regulation.mas.rewrite.trade.meta.StrikePriceScheduleReportMeta;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.Optional;

/**
 * @version 6.0.0-dev.17
 */
@RosettaDataType(value="StrikePriceScheduleReport", builder=StrikePriceScheduleReport.StrikePriceScheduleReportBuilderImpl.class, version="6.0.0-dev.17")
public interface StrikePriceScheduleReport extends RosettaModelObject {

	/**
	 * Interface fields are implicitly public static final, so one metadata instance is shared by
	 * every object of this type and returned by metaData().
	 */
	StrikePriceScheduleReportMeta metaData = new StrikePriceScheduleReportMeta();

	/*********************** Getter Methods  ***********************/
	Date getEndDate();
	/**
	 * The monetary and decimal strike prices are separate attributes. Nothing in this type
	 * requires that only one is set, and equals, hashCode and process treat each one on its own.
	 */
	BigDecimal getStrikePriceInEffectOnAssociatedEffectiveDateMonetary();
	BigDecimal getStrikePriceInEffectOnAssociatedEffectiveDateDecimal();

	/*********************** Build Methods  ***********************/
	StrikePriceScheduleReport build();
	
	/**
	 * On the immutable form this returns a new builder filled with a copy of its values. On a
	 * builder it returns the same instance.
	 */
	StrikePriceScheduleReport.StrikePriceScheduleReportBuilder toBuilder();
	
	/**
	 * Every call gives a fresh builder whose three fields all start as null, so hasData() is false
	 * until a setter stores a non-null value.
	 */
	static StrikePriceScheduleReport.StrikePriceScheduleReportBuilder builder() {
		return new StrikePriceScheduleReport.StrikePriceScheduleReportBuilderImpl();
	}

	default RosettaMetaData<? extends StrikePriceScheduleReport> metaData() {
		return metaData;
	}
	
	/**
	 * This returns the interface rather than the implementation class, which lets equals match a
	 * builder against an immutable object.
	 */
	default Class<? extends StrikePriceScheduleReport> getType() {
		return StrikePriceScheduleReport.class;
	}

	/**
	 * Each value is reported under a sub-path named exactly like its RosettaAttribute name, in
	 * declaration order. Null values are passed through unchanged, so the processor sees all three
	 * attributes every time.
	 */
	default void process(RosettaPath path, Processor processor) {
		processor.processBasic(path.newSubPath("endDate"), Date.class, getEndDate(), this);
		processor.processBasic(path.newSubPath("strikePriceInEffectOnAssociatedEffectiveDateMonetary"), BigDecimal.class, getStrikePriceInEffectOnAssociatedEffectiveDateMonetary(), this);
		processor.processBasic(path.newSubPath("strikePriceInEffectOnAssociatedEffectiveDateDecimal"), BigDecimal.class, getStrikePriceInEffectOnAssociatedEffectiveDateDecimal(), this);
	}
	

	/*********************** Builder Interface  ***********************/
	interface StrikePriceScheduleReportBuilder extends StrikePriceScheduleReport, RosettaModelObjectBuilder {

		StrikePriceScheduleReportBuilder setEndDate(Date endDate);
		StrikePriceScheduleReportBuilder setStrikePriceInEffectOnAssociatedEffectiveDateMonetary(BigDecimal strikePriceInEffectOnAssociatedEffectiveDateMonetary);
		StrikePriceScheduleReportBuilder setStrikePriceInEffectOnAssociatedEffectiveDateDecimal(BigDecimal strikePriceInEffectOnAssociatedEffectiveDateDecimal);

		/**
		 * This mirrors the immutable process but hands the builder itself as the parent, so a
		 * BuilderProcessor visits the same three paths in the same order.
		 */
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("endDate"), Date.class, getEndDate(), this);
			processor.processBasic(path.newSubPath("strikePriceInEffectOnAssociatedEffectiveDateMonetary"), BigDecimal.class, getStrikePriceInEffectOnAssociatedEffectiveDateMonetary(), this);
			processor.processBasic(path.newSubPath("strikePriceInEffectOnAssociatedEffectiveDateDecimal"), BigDecimal.class, getStrikePriceInEffectOnAssociatedEffectiveDateDecimal(), this);
		}

		/**
		 * The only implementation shown holds just basic values with no nested objects, so pruning
		 * returns the builder unchanged.
		 */
		StrikePriceScheduleReportBuilder prune();
	}

	/*********************** Immutable Implementation of StrikePriceScheduleReport  ***********************/
	class StrikePriceScheduleReportImpl implements StrikePriceScheduleReport {

		/**
		 * The fields are final and set once in the constructor. Later setter calls on the source
		 * builder reassign that builder's own fields and do not reach this object.
		 */
		private final Date endDate;
		private final BigDecimal strikePriceInEffectOnAssociatedEffectiveDateMonetary;
		private final BigDecimal strikePriceInEffectOnAssociatedEffectiveDateDecimal;
		
		/**
		 * This reads the builder through its getters, so a snapshot holds whatever the builder had
		 * at the moment build() was called, nulls included.
		 */
		protected StrikePriceScheduleReportImpl(StrikePriceScheduleReport.StrikePriceScheduleReportBuilder builder) {
			this.endDate = builder.getEndDate();
			this.strikePriceInEffectOnAssociatedEffectiveDateMonetary = builder.getStrikePriceInEffectOnAssociatedEffectiveDateMonetary();
			this.strikePriceInEffectOnAssociatedEffectiveDateDecimal = builder.getStrikePriceInEffectOnAssociatedEffectiveDateDecimal();
		}
		
		@Override
		@RosettaAttribute("endDate")
		public Date getEndDate() {
			return endDate;
		}
		
		@Override
		@RosettaAttribute("strikePriceInEffectOnAssociatedEffectiveDateMonetary")
		public BigDecimal getStrikePriceInEffectOnAssociatedEffectiveDateMonetary() {
			return strikePriceInEffectOnAssociatedEffectiveDateMonetary;
		}
		
		@Override
		@RosettaAttribute("strikePriceInEffectOnAssociatedEffectiveDateDecimal")
		public BigDecimal getStrikePriceInEffectOnAssociatedEffectiveDateDecimal() {
			return strikePriceInEffectOnAssociatedEffectiveDateDecimal;
		}
		
		@Override
		public StrikePriceScheduleReport build() {
			// The object is already immutable, so building it again returns the same instance
			// instead of a copy.
			return this;
		}
		
		@Override
		public StrikePriceScheduleReport.StrikePriceScheduleReportBuilder toBuilder() {
			StrikePriceScheduleReport.StrikePriceScheduleReportBuilder builder = StrikePriceScheduleReport.builder();
			setBuilderFields(builder);
			return builder;
		}

		/**
		 * Null values are skipped, which leaves the builder fields at their initial null and gives
		 * the same result as copying them. The method is protected so a subclass can add its own
		 * fields to the copy.
		 */
		protected void setBuilderFields(StrikePriceScheduleReport.StrikePriceScheduleReportBuilder builder) {
			Optional.ofNullable(this.getEndDate()).ifPresent(builder::setEndDate);
			Optional.ofNullable(this.getStrikePriceInEffectOnAssociatedEffectiveDateMonetary()).ifPresent(builder::setStrikePriceInEffectOnAssociatedEffectiveDateMonetary);
			Optional.ofNullable(this.getStrikePriceInEffectOnAssociatedEffectiveDateDecimal()).ifPresent(builder::setStrikePriceInEffectOnAssociatedEffectiveDateDecimal);
		}

		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;

			// The type check uses getType() rather than the runtime class, so a
			// StrikePriceScheduleReportBuilderImpl with the same values counts as equal.
			if (o == null || !(o instanceof RosettaModelObject) || !getType().equals(((RosettaModelObject) o).getType()))
				return false;

			StrikePriceScheduleReport _that = getType().cast(o);
		
			// Objects.equals uses BigDecimal.equals, which also compares scale. A value of 1.0 and
			// a value of 1.00 therefore make two reports unequal.
			if (!Objects.equals(endDate, _that.getEndDate())) return false;
			if (!Objects.equals(strikePriceInEffectOnAssociatedEffectiveDateMonetary, _that.getStrikePriceInEffectOnAssociatedEffectiveDateMonetary())) return false;
			if (!Objects.equals(strikePriceInEffectOnAssociatedEffectiveDateDecimal, _that.getStrikePriceInEffectOnAssociatedEffectiveDateDecimal())) return false;
			return true;
		}

		@Override
		public int hashCode() {
			// Null fields add 0. For example, with only the monetary price set and its hash h, the
			// result goes 0, then h, then 31*h.
			int _result = 0;
			_result = 31 * _result + (endDate != null ? endDate.hashCode() : 0);
			_result = 31 * _result + (strikePriceInEffectOnAssociatedEffectiveDateMonetary != null ? strikePriceInEffectOnAssociatedEffectiveDateMonetary.hashCode() : 0);
			_result = 31 * _result + (strikePriceInEffectOnAssociatedEffectiveDateDecimal != null ? strikePriceInEffectOnAssociatedEffectiveDateDecimal.hashCode() : 0);
			return _result;
		}

		@Override
		public String toString() {
			// Null fields print as the text null, so an empty report shows all three names with
			// null.
			return "StrikePriceScheduleReport {" +
				"endDate=" + this.endDate + ", " +
				"strikePriceInEffectOnAssociatedEffectiveDateMonetary=" + this.strikePriceInEffectOnAssociatedEffectiveDateMonetary + ", " +
				"strikePriceInEffectOnAssociatedEffectiveDateDecimal=" + this.strikePriceInEffectOnAssociatedEffectiveDateDecimal +
			'}';
		}
	}

	/*********************** Builder Implementation of StrikePriceScheduleReport  ***********************/
	class StrikePriceScheduleReportBuilderImpl implements StrikePriceScheduleReport.StrikePriceScheduleReportBuilder {
	
		/**
		 * These fields are mutable and start as null. Setters may overwrite them any number of
		 * times before or after build().
		 */
		protected Date endDate;
		protected BigDecimal strikePriceInEffectOnAssociatedEffectiveDateMonetary;
		protected BigDecimal strikePriceInEffectOnAssociatedEffectiveDateDecimal;
	
		@Override
		@RosettaAttribute("endDate")
		public Date getEndDate() {
			return endDate;
		}
		
		@Override
		@RosettaAttribute("strikePriceInEffectOnAssociatedEffectiveDateMonetary")
		public BigDecimal getStrikePriceInEffectOnAssociatedEffectiveDateMonetary() {
			return strikePriceInEffectOnAssociatedEffectiveDateMonetary;
		}
		
		@Override
		@RosettaAttribute("strikePriceInEffectOnAssociatedEffectiveDateDecimal")
		public BigDecimal getStrikePriceInEffectOnAssociatedEffectiveDateDecimal() {
			return strikePriceInEffectOnAssociatedEffectiveDateDecimal;
		}
		
		@Override
		@RosettaAttribute("endDate")
		public StrikePriceScheduleReport.StrikePriceScheduleReportBuilder setEndDate(Date _endDate) {
			// Passing null clears the value. The setter returns this so calls can be chained.
			this.endDate = _endDate == null ? null : _endDate;
			return this;
		}
		
		@Override
		@RosettaAttribute("strikePriceInEffectOnAssociatedEffectiveDateMonetary")
		public StrikePriceScheduleReport.StrikePriceScheduleReportBuilder setStrikePriceInEffectOnAssociatedEffectiveDateMonetary(BigDecimal _strikePriceInEffectOnAssociatedEffectiveDateMonetary) {
			this.strikePriceInEffectOnAssociatedEffectiveDateMonetary = _strikePriceInEffectOnAssociatedEffectiveDateMonetary == null ? null : _strikePriceInEffectOnAssociatedEffectiveDateMonetary;
			return this;
		}
		
		@Override
		@RosettaAttribute("strikePriceInEffectOnAssociatedEffectiveDateDecimal")
		public StrikePriceScheduleReport.StrikePriceScheduleReportBuilder setStrikePriceInEffectOnAssociatedEffectiveDateDecimal(BigDecimal _strikePriceInEffectOnAssociatedEffectiveDateDecimal) {
			this.strikePriceInEffectOnAssociatedEffectiveDateDecimal = _strikePriceInEffectOnAssociatedEffectiveDateDecimal == null ? null : _strikePriceInEffectOnAssociatedEffectiveDateDecimal;
			return this;
		}
		
		@Override
		public StrikePriceScheduleReport build() {
			// Each call makes a new immutable snapshot. The builder stays usable, and later
			// changes do not affect snapshots already built.
			return new StrikePriceScheduleReport.StrikePriceScheduleReportImpl(this);
		}
		
		@Override
		public StrikePriceScheduleReport.StrikePriceScheduleReportBuilder toBuilder() {
			// This returns the same instance and not a copy, so changes made through the result
			// also change this builder.
			return this;
		}

		@Override
		public StrikePriceScheduleReport.StrikePriceScheduleReportBuilder prune() {
			return this;
		}

		@Override
		public boolean hasData() {
			// This is true as soon as any one of the three values is non-null. For example, a
			// builder with only the end date set has data.
			if (getEndDate()!=null) return true;
			if (getStrikePriceInEffectOnAssociatedEffectiveDateMonetary()!=null) return true;
			if (getStrikePriceInEffectOnAssociatedEffectiveDateDecimal()!=null) return true;
			return false;
		}

		@Override
		public StrikePriceScheduleReport.StrikePriceScheduleReportBuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException if other is not a
			// StrikePriceScheduleReportBuilder. Callers must pass a builder of this same type.
			StrikePriceScheduleReport.StrikePriceScheduleReportBuilder o = (StrikePriceScheduleReport.StrikePriceScheduleReportBuilder) other;

			// For each attribute the merger gets this builder's value, the other builder's value
			// and this builder's setter. Any result it chooses is written back into this builder,
			// never into other.
			merger.mergeBasic(getEndDate(), o.getEndDate(), this::setEndDate);
			merger.mergeBasic(getStrikePriceInEffectOnAssociatedEffectiveDateMonetary(), o.getStrikePriceInEffectOnAssociatedEffectiveDateMonetary(), this::setStrikePriceInEffectOnAssociatedEffectiveDateMonetary);
			merger.mergeBasic(getStrikePriceInEffectOnAssociatedEffectiveDateDecimal(), o.getStrikePriceInEffectOnAssociatedEffectiveDateDecimal(), this::setStrikePriceInEffectOnAssociatedEffectiveDateDecimal);
			return this;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;

			// As in the immutable form, the comparison goes by getType(), so a builder equals an
			// immutable report holding the same values. Its hashCode must stay in step with that
			// for hashed collections to work.
			if (o == null || !(o instanceof RosettaModelObject) || !getType().equals(((RosettaModelObject) o).getType()))
				return false;

			StrikePriceScheduleReport _that = getType().cast(o);
		
			if (!Objects.equals(endDate, _that.getEndDate())) return false;
			if (!Objects.equals(strikePriceInEffectOnAssociatedEffectiveDateMonetary, _that.getStrikePriceInEffectOnAssociatedEffectiveDateMonetary())) return false;
			if (!Objects.equals(strikePriceInEffectOnAssociatedEffectiveDateDecimal, _that.getStrikePriceInEffectOnAssociatedEffectiveDateDecimal())) return false;
			return true;
		}

		@Override
		public int hashCode() {
			int _result = 0;
			_result = 31 * _result + (endDate != null ? endDate.hashCode() : 0);
			_result = 31 * _result + (strikePriceInEffectOnAssociatedEffectiveDateMonetary != null ? strikePriceInEffectOnAssociatedEffectiveDateMonetary.hashCode() : 0);
			_result = 31 * _result + (strikePriceInEffectOnAssociatedEffectiveDateDecimal != null ? strikePriceInEffectOnAssociatedEffectiveDateDecimal.hashCode() : 0);
			return _result;
		}

		@Override
		public String toString() {
			// The label differs from the immutable toString, so logs show which form was printed
			// even when the values match.
			return "StrikePriceScheduleReportBuilder {" +
				"endDate=" + this.endDate + ", " +
				"strikePriceInEffectOnAssociatedEffectiveDateMonetary=" + this.strikePriceInEffectOnAssociatedEffectiveDateMonetary + ", " +
				"strikePriceInEffectOnAssociatedEffectiveDateDecimal=" + this.strikePriceInEffectOnAssociatedEffectiveDateDecimal +
			'}';
		}
	}

}
