-- Rows the jobs need: flow definitions (bpm_id, node order, node class, node method).
-- Flows befo, afte and publ run around every request; they have no nodes yet.
REPLACE INTO ts_bpmdefinition (bpm_id, node_order, node_class, node_method) VALUES
('1001', 1, 'com.ixdetor.trade.ti_filter.Ti_filterInfo', 'insert'),
('1002', 1, 'com.ixdetor.trade.ti_filter.Ti_filterInfo', 'update'),
('1003', 1, 'com.ixdetor.trade.ti_filter.Ti_filterInfo', 'delete');
