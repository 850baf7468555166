/*
 * Holds one basket constituent as an identifier string plus the ProductIdTypeEnum source it comes
 * from, in the immutable-value-plus-builder shape the Rosetta model library expects. Callers start
 * from builder() or from toBuilder() on an existing report, set fields on
 * BasketConstituentsReportBuilderImpl, then call build() to get a BasketConstituentsReportImpl
 * snapshot. Both forms report the same getType() and walk the same two attributes in process, so
 * processors, equality and merging treat a builder and a built report alike. Neither field is
 * required, and either may be null.
 */
package drr.regulation.asic.rewrite.trade;

import cdm.base.staticdata.asset.common.ProductIdTypeEnum;

import com.rosetta.model.lib.RosettaModelObject;
import com.rosetta.model.lib.RosettaModelObjectBuilder;
import com.rosetta.model.lib.annotations.RosettaAttribute;
import com.rosetta.model.lib.annotations.RosettaDataType;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.process.BuilderMerger;
import com.rosetta.model.lib.process.BuilderProcessor;
import com.rosetta.model.lib.process.Processor;

import drr.regulation.asic.rewrite.trade.meta.BasketConstituentsReportMeta;

import java.util.Objects;
import java.util.Optional;

/**
 * @version 6.0.0-dev.17
 */
@RosettaDataType(value="BasketConstituentsReport", builder=BasketConstituentsReport.BasketConstituentsReportBuilderImpl.class, version="6.0.0-dev.17")
public interface BasketConstituentsReport extends RosettaModelObject {

	/**
	 * One metadata object shared by every report and builder; metaData() hands back this same
	 * instance.
	 */
	BasketConstituentsReportMeta metaData = new BasketConstituentsReportMeta();

	/*********************** Getter Methods  ***********************/
	String getIdentifier();
	ProductIdTypeEnum getSource();

	/*********************** Build Methods  ***********************/
	BasketConstituentsReport build();
	
	BasketConstituentsReport.BasketConstituentsReportBuilder toBuilder();
	
	static BasketConstituentsReport.BasketConstituentsReportBuilder builder() {
		return new BasketConstituentsReport.BasketConstituentsReportBuilderImpl();
	}

	default RosettaMetaData<? extends BasketConstituentsReport> metaData() {
		return metaData;
	}
	
	default Class<? extends BasketConstituentsReport> getType() {
		return BasketConstituentsReport.class;
	}

	/**
	 * Visits identifier then source, each under its attribute name as a sub-path of path, and
	 * passes null values through, so a processor sees both slots even when they are empty.
	 */
	default void process(RosettaPath path, Processor processor) {
		processor.processBasic(path.newSubPath("identifier"), String.class, getIdentifier(), this);
		processor.processBasic(path.newSubPath("source"), ProductIdTypeEnum.class, getSource(), this);
	}
	

	/*********************** Builder Interface  ***********************/
	interface BasketConstituentsReportBuilder extends BasketConstituentsReport, RosettaModelObjectBuilder {

		BasketConstituentsReportBuilder setIdentifier(String identifier);
		BasketConstituentsReportBuilder setSource(ProductIdTypeEnum source);

		/**
		 * Same walk as the immutable form, but typed for a BuilderProcessor and passing the
		 * builder itself as the owner.
		 */
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("identifier"), String.class, getIdentifier(), this);
			processor.processBasic(path.newSubPath("source"), ProductIdTypeEnum.class, getSource(), this);
		}

		BasketConstituentsReportBuilder prune();
	}

	/*********************** Immutable Implementation of BasketConstituentsReport  ***********************/
	class BasketConstituentsReportImpl implements BasketConstituentsReport {

		private final String identifier;
		private final ProductIdTypeEnum source;
		
		/**
		 * Copies the builder's current values, so later setter calls on that builder leave this
		 * object unchanged.
		 */
		protected BasketConstituentsReportImpl(BasketConstituentsReport.BasketConstituentsReportBuilder builder) {
			this.identifier = builder.getIdentifier();
			this.source = builder.getSource();
		}
		
		@Override
		@RosettaAttribute("identifier")
		public String getIdentifier() {
			return identifier;
		}
		
		@Override
		@RosettaAttribute("source")
		public ProductIdTypeEnum getSource() {
			return source;
		}
		
		@Override
		public BasketConstituentsReport build() {
			return this;
		}
		
		@Override
		public BasketConstituentsReport.BasketConstituentsReportBuilder toBuilder() {
			BasketConstituentsReport.BasketConstituentsReportBuilder builder = BasketConstituentsReport.builder();
			setBuilderFields(builder);
			return builder;
		}

		/**
		 * Copies only non-null fields, so the fresh builder keeps null for anything unset here;
		 * toBuilder therefore yields a separate builder equal in value.
		 */
		protected void setBuilderFields(BasketConstituentsReport.BasketConstituentsReportBuilder builder) {
			Optional.ofNullable(this.getIdentifier()).ifPresent(builder::setIdentifier);
			Optional.ofNullable(this.getSource()).ifPresent(builder::setSource);
		}

		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;

			// The type check uses getType(), which is BasketConstituentsReport.class for both
			// implementations, so a builder and a built report with equal fields are equal.
			if (o == null || !(o instanceof RosettaModelObject) || !getType().equals(((RosettaModelObject) o).getType()))
				return false;

			BasketConstituentsReport _that = getType().cast(o);
		
			if (!Objects.equals(identifier, _that.getIdentifier())) return false;
			if (!Objects.equals(source, _that.getSource())) return false;
			return true;
		}

		@Override
		public int hashCode() {
			int _result = 0;
			_result = 31 * _result + (identifier != null ? identifier.hashCode() : 0);
			// The enum adds the hash of its class name rather than of the constant, so every
			// non-null source adds the same term, while equals still tells constants apart. With
			// only identifier set, the result is 31 times the identifier's hash.
			_result = 31 * _result + (source != null ? source.getClass().getName().hashCode() : 0);
			return _result;
		}

		@Override
		public String toString() {
			return "BasketConstituentsReport {" +
				"identifier=" + this.identifier + ", " +
				"source=" + this.source +
			'}';
		}
	}

	/*********************** Builder Implementation of BasketConstituentsReport  ***********************/
	class BasketConstituentsReportBuilderImpl implements BasketConstituentsReport.BasketConstituentsReportBuilder {
	
		protected String identifier;
		protected ProductIdTypeEnum source;
	
		@Override
		@RosettaAttribute("identifier")
		public String getIdentifier() {
			return identifier;
		}
		
		@Override
		@RosettaAttribute("source")
		public ProductIdTypeEnum getSource() {
			return source;
		}
		
		/**
		 * Null clears the field; the builder is returned for chaining.
		 */
		@Override
		@RosettaAttribute("identifier")
		public BasketConstituentsReport.BasketConstituentsReportBuilder setIdentifier(String _identifier) {
			this.identifier = _identifier == null ? null : _identifier;
			return this;
		}
		
		@Override
		@RosettaAttribute("source")
		public BasketConstituentsReport.BasketConstituentsReportBuilder setSource(ProductIdTypeEnum _source) {
			this.source = _source == null ? null : _source;
			return this;
		}
		
		/**
		 * Each call makes a new snapshot, and the builder stays usable afterwards.
		 */
		@Override
		public BasketConstituentsReport build() {
			return new BasketConstituentsReport.BasketConstituentsReportImpl(this);
		}
		
		/**
		 * Returns this builder, not a copy, so edits made through the result change this object.
		 */
		@Override
		public BasketConstituentsReport.BasketConstituentsReportBuilder toBuilder() {
			return this;
		}

		/**
		 * There are no nested objects here, so nothing is pruned.
		 */
		@Override
		public BasketConstituentsReport.BasketConstituentsReportBuilder prune() {
			return this;
		}

		@Override
		public boolean hasData() {
			// Any non-null field counts as data; a builder with both fields null reports none.
			if (getIdentifier()!=null) return true;
			if (getSource()!=null) return true;
			return false;
		}

		@Override
		public BasketConstituentsReport.BasketConstituentsReportBuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException when other is not a
			// BasketConstituentsReportBuilder. Each field is offered to the merger with this
			// builder's setter as the callback, so the merger decides what is written back.
			BasketConstituentsReport.BasketConstituentsReportBuilder o = (BasketConstituentsReport.BasketConstituentsReportBuilder) other;

			merger.mergeBasic(getIdentifier(), o.getIdentifier(), this::setIdentifier);
			merger.mergeBasic(getSource(), o.getSource(), this::setSource);
			return this;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;

			if (o == null || !(o instanceof RosettaModelObject) || !getType().equals(((RosettaModelObject) o).getType()))
				return false;

			BasketConstituentsReport _that = getType().cast(o);
		
			if (!Objects.equals(identifier, _that.getIdentifier())) return false;
			if (!Objects.equals(source, _that.getSource())) return false;
			return true;
		}

		@Override
		public int hashCode() {
			int _result = 0;
			_result = 31 * _result + (identifier != null ? identifier.hashCode() : 0);
			_result = 31 * _result + (source != null ? source.getClass().getName().hashCode() : 0);
			return _result;
		}

		@Override
		public String toString() {
			return "BasketConstituentsReportBuilder {" +
				"identifier=" + this.identifier + ", " +
				"source=" + this.source +
			'}';
		}
	}

}
